/*
 * CancellationException for a timeout whose message carries the wait, e.g. 500 gives "Timed out
 * waiting for 500 ms".
 */
package o;

import java.util.concurrent.CancellationException;

public final class ModuleDaoImpl extends CancellationException {
    public ModuleDaoImpl(long timeMillis) {
        super("Timed out waiting for " + timeMillis + " ms");
    }

    @Override
    public final Throwable fillInStackTrace() {
        // The stack trace is left empty, so creating the exception does not capture frames.
        this.setStackTrace(new StackTraceElement[0]);
        return (Throwable)this;
    }
}
