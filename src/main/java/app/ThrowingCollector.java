/*
 * Collector whose emit never returns normally: every call throws the throwable given at
 * construction, checked or not, without wrapping it.
 */
package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ThrowingCollector implements ValueCollector<Object> {
    public final Throwable throwable;

    public ThrowingCollector(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final Object emit(Object obj, Continuation<? super Unit> continuation) {
        throw sneakyThrow(this.throwable);
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op, so the original throwable propagates unchanged.
        // The RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
