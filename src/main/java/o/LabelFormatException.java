/*
 * Adds an exception type whose three constructors pass the message, the cause, or both straight to
 * AppException.
 */
package o;

public final class LabelFormatException extends AppException {
    public LabelFormatException(String str) {
        super(str);
    }

    public LabelFormatException(String str, Throwable th) {
        super(str, th);
    }

    public LabelFormatException(Throwable th) {
        super(th);
    }
}
