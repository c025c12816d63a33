/*
 * Wraps a Runnable so that any Throwable it throws is logged at SEVERE, together with the
 * runnable's text, and then propagates to the caller.
 */
package o;

import java.util.logging.Level;
import java.util.logging.Logger;

public final class Skill implements Runnable {
    private static final Logger LOGGER = Logger.getLogger(Skill.class.getName());
    private final Runnable runnable;

    public Skill(Runnable r) {
        this.runnable = r;
    }

    @Override
    public final void run() {
        try {
            this.runnable.run();
        } catch (Throwable t) {
            LOGGER.log(Level.SEVERE, new StringBuilder("Exception while executing runnable ").append(this.runnable).toString(), t);
            ThrowableUtils.throwIfUnchecked(t);
            // run() cannot declare checked exceptions, so any Throwable that the previous call
            // does not rethrow leaves here wrapped in an AssertionError.
            throw new AssertionError(t);
        }
    }

    @Override
    public final String toString() {
        return new StringBuilder("LogExceptionRunnable(").append(this.runnable).append(")").toString();
    }
}
