/*
 * Holds the Throwable that ended a future; FALLBACK is one shared instance whose throwable has a
 * fixed message.
 */
package app;

final class FutureFailure
{
    static final FutureFailure FALLBACK;
    final Throwable cause;
    
    static {
        // fillInStackTrace returns this without capturing a stack, so the shared static throwable
        // records no trace.
        FALLBACK = new FutureFailure(new Throwable("Failure occurred while trying to finish a future.") {
            @Override
            public final Throwable fillInStackTrace() {
                synchronized (this) {
                    return this;
                }
            }
        });
    }
    
    FutureFailure(final Throwable cause) {
        // fails fast on a null cause
        cause.getClass();
        this.cause = cause;
    }
}
