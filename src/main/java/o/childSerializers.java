/*
 * IOException that records an HTTP status code and appends it to the message. For example, the
 * one-argument constructor with 404 gives "Http request failed, status code: 404".
 */
package o;

import java.io.IOException;

public final class childSerializers extends IOException {
    private final int statusCode;

    public childSerializers(int statusCode) {
        this("Http request failed", statusCode);
    }

    public childSerializers(String message, int statusCode) {
        this(message, statusCode, null);
    }

    public childSerializers(String message, int statusCode, Throwable cause) {
        // The cause may be null, which is what both shorter constructors pass.
        super(new StringBuilder().append(message).append(", status code: ").append(statusCode).toString(), cause);
        this.statusCode = statusCode;
    }
}
