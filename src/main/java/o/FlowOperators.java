/*
 * Static helpers that build or wrap ValueFlow instances: a flow from a suspending block, per-value
 * actions, error catching, sharing, conversion to a state flow, buffering, and collecting while
 * discarding values. Several wrap the source in a new operator object, while share and scan
 * delegate to other helpers. buffer validates its capacity first and fuses into the source when
 * that source is a FusibleValueFlow.
 */
package o;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class FlowOperators {
    public static final <T> ValueFlow<T> createFlow(Function2<? super ValueCollector<? super T>, ? super Continuation<? super Unit>, ? extends Object> block) {
        return (ValueFlow) new BlockFlow(block);
    }

    public static final <T> ValueFlow<T> mapValues(ValueFlow<? extends T> flow, Function2<? super T, ? super Continuation<? super Unit>, ? extends Object> action) {
        return (ValueFlow) new EachValueFlow(flow, action);
    }

    public static final <T> StateValueFlow<T> scan(ValueFlow<? extends T> flow, FlowScope scope, SharingPolicy policy, T initialValue) {
        return FlowStates.toState(flow, scope, policy, initialValue);
    }

    // A capacity of -1 means CONFLATED and -2 means BUFFERED.
    public static final <T> ValueFlow<T> buffer(ValueFlow<? extends T> flow, int capacity, OverflowStrategy overflow) {
        // Accepts any non-negative size plus the two special values, so -3 falls through to the
        // exception below.
        if (capacity >= 0 || capacity == -2 || capacity == -1) {
            if (capacity == -1 && overflow != OverflowStrategy.SUSPEND) {
                throw new IllegalArgumentException("CONFLATED capacity cannot be used with non-default onBufferOverflow".toString());
            } else if (capacity == -1) {
                overflow = OverflowStrategy.DROP_OLDEST;
                capacity = 0;
            }
            OverflowStrategy resolvedOverflow = overflow;
            // A fusible source takes the buffer settings into itself instead of being wrapped in a
            // BufferedFlowOperator.
            if (flow instanceof FusibleValueFlow) {
                return FusibleValueFlow.DefaultImpls.fuse((FusibleValueFlow) flow, null, capacity, resolvedOverflow, 1);
            }
            return (ValueFlow) new BufferedFlowOperator(flow, null, capacity, resolvedOverflow, 2, null);
        }
        throw new IllegalArgumentException(("Buffer size should be non-negative, BUFFERED, or CONFLATED, but was " + capacity).toString());
    }

    public static final Object collectAll(ValueFlow<?> flow, Continuation<? super Unit> continuation) {
        Object collect = flow.collect(IgnoringCollector.INSTANCE, continuation);
        // The suspension marker must be returned unchanged so the caller suspends; otherwise
        // collection has finished and Unit is returned.
        if (collect == CoroutineMarkers.COROUTINE_SUSPENDED) {
            return collect;
        }
        return Unit.INSTANCE;
    }

    public static final <T> ValueFlow<T> share(ValueFlow<? extends T> flow) {
        return FlowTransforms.share(flow);
    }

    public static final <T> ValueFlow<T> catchErrors(ValueFlow<? extends T> flow, Function3<? super ValueCollector<? super T>, ? super Throwable, ? super Continuation<? super Unit>, ? extends Object> action) {
        return (ValueFlow) new CatchingFlow(flow, action);
    }
}
