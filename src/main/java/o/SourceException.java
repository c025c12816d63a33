/*
 * IOException used to report source errors. It carries a recoverable flag (false by default) and
 * ErrorInfo (null until set).
 */
package o;

import java.io.IOException;

public class SourceException extends IOException {
    boolean recoverable;
    ErrorInfo errorInfo = null;

    public static final class Basic extends SourceException {
        public Basic(String str) {
            super(str);
        }
    }

    public SourceException(String str) {
        super(str);
    }

    /**
     * Keeps the wrapped exception's message and records it as the cause.
     */
    public SourceException(IOException iOException) {
        super(iOException.getMessage(), iOException);
    }
}
