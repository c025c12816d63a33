package common;

public final class LocalChangeException extends Exception
{
    /**
     * The cause is kept here rather than passed to super, so getCause returns this field, which is
     * null when the message-only constructor was used.
     */
    private Throwable cause;
    
    public LocalChangeException(final String message) {
        super(message);
    }
    
    public LocalChangeException(final String message, final Throwable cause) {
        super(message);
        this.cause = cause;
    }
    
    @Override
    public final Throwable getCause() {
        return this.cause;
    }
}
