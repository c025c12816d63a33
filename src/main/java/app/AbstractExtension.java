/*
 * Abstract generic base with no members, keyed by a MessageLite container type.
 */
package app;

import com.google.protobuf.MessageLite;

public abstract class AbstractExtension<ContainingType extends MessageLite, Type> {
}
