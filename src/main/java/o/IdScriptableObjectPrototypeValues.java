/*
 * Declares an initialization check and access to a default MessageLite instance.
 */
package o;

import com.google.protobuf.MessageLite;

public interface IdScriptableObjectPrototypeValues {
    boolean isInitialized();

    MessageLite defaultInstance();
}
