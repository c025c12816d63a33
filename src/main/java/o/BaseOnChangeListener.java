/*
 * A Firebase exception tagged with one of three error codes; the code is fixed at construction,
 * with or without a message.
 */
package o;

public final class BaseOnChangeListener extends com.google.firebase.FirebaseException {
    private final ErrorCode code;

    public enum ErrorCode {
        BAD_CONFIG,
        UNAVAILABLE,
        TOO_MANY_REQUESTS
    }

    public BaseOnChangeListener(ErrorCode errorCode) {
        this.code = errorCode;
    }

    public BaseOnChangeListener(String str, ErrorCode errorCode) {
        super(str);
        this.code = errorCode;
    }
}
