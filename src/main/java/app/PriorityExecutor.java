/*
 * A contract for running a suspending block at a chosen priority, along with a scale-factor hook
 * and flags for activity, retry and enablement. Retry and enablement both default to true.
 */
package app;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface PriorityExecutor {
    // Runs the block with the default priority.
    static Object invoke(PriorityExecutor executor, Function2 function2, Continuation continuation) {
        // Passes the caller's continuation through unchanged, so the return value follows Kotlin's
        // suspend convention: either the result or a suspension marker.
        return executor.execute(ExecutionPriority.Default, function2, continuation);
    }
    
    /**
     * The block gets an ExecutionScope receiver and its own continuation, which matches a suspend
     * lambda with a receiver.
     */
    Object execute(final ExecutionPriority p0, final Function2<? super ExecutionScope, ? super Continuation<? super Unit>, ? extends Object> p1, final Continuation<? super Unit> p2);
    
    float scaleFactor(final float p0);
    
    default boolean shouldRetry() {
        return true;
    }
    
    default boolean isEnabled() {
        return true;
    }
    
    boolean isActive();
}
