/*
 * TaskWrapper that does no wrapping: both methods return the same Runnable or Callable they are
 * given.
 */
package app;

import java.util.concurrent.Callable;

final class IdentityTaskWrapper implements TaskWrapper {
    IdentityTaskWrapper() {
    }

    @Override
    public final Runnable wrapRunnable(Runnable runnable) {
        return runnable;
    }

    @Override
    public final <V> Callable<V> wrapCallable(Callable<V> callable) {
        return callable;
    }
}
