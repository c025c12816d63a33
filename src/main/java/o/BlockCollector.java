/*
 * Adapts a two-argument suspend block into a flow: collecting runs the block with the target
 * collector and the caller's continuation. Any non-suspended result is replaced by Unit.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class BlockCollector<T> extends BaseFlow<T> {

    private final Function2<ValueCollector<? super T>, Continuation<? super Unit>, Object> block;

    /**
     * The unchecked double cast narrows the wildcard-typed block to the exact type the field
     * stores, so the block can be invoked directly with a collector and continuation.
     */
    public BlockCollector(Function2<? super ValueCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        this.block = (Function2<ValueCollector<? super T>, Continuation<? super Unit>, Object>) (Function2) block;
    }

    @Override
    public final Object collectInto(ValueCollector<? super T> innerCollector, Continuation<? super Unit> continuation) {
        Object invoke = this.block.invoke(innerCollector, continuation);
        // The suspension marker is passed through unchanged so the coroutine machinery can suspend
        // the caller; any other return value is discarded in favour of Unit.
        return invoke == CoroutineMarkers.COROUTINE_SUSPENDED ? invoke : Unit.INSTANCE;
    }
}
