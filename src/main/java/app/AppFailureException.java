/*
 * Final subtype of AppException whose three constructors pass a message, a cause, or both
 * unchanged to the matching superclass constructor.
 */
package app;

public final class AppFailureException extends AppException
{
    public AppFailureException(final String message) {
        super(message);
    }
    
    public AppFailureException(final String message, final Throwable cause) {
        super(message, cause);
    }
    
    public AppFailureException(final Throwable cause) {
        super(cause);
    }
}
