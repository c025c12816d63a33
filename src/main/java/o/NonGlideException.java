/*
 * An unchecked exception that wraps a cause with a fixed message.
 */
package o;

final class NonGlideException extends RuntimeException {
    NonGlideException(Throwable th) {
        super("Unexpected exception thrown by non-Glide code", th);
    }
}
