/*
 * IOException that can carry an AttributeInfo in its public details field, null by default.
 */
package o;

import java.io.IOException;

public final class AttributeException extends IOException {
    public AttributeInfo details = null;

    public AttributeException(String message) {
        super(message);
    }
}
