/*
 * Deferred coroutine result: getCompleted casts the inherited completed value to T, and await
 * hands the caller's continuation to the inherited write call.
 */
package app;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

class DeferredValue<T> extends BaseCoroutine<T> implements NativeWeakSet<T> {
    @Override
    public final T getCompleted() {
        return (T) getCompletedInternal();
    }

    @Override
    public final Object await(Continuation<? super T> continuation) {
        Object objWrite = write((Continuation) continuation);
        TypeAdapterRuntimeTypeWrapper typeAdapterRuntimeTypeWrapper = TypeAdapterRuntimeTypeWrapper.COROUTINE_SUSPENDED;
        return objWrite;
    }

    public DeferredValue(CoroutineContext coroutineContext, boolean z) {
        // The second superclass flag is always passed as true, and only the third comes from the
        // caller.
        super(coroutineContext, true, z);
    }
}
