/*
 * Supplies shared NONE and PENDING state symbols and builds state flows: channelOf wraps a value
 * in StateValueFlowImpl, and create either returns the given flow as it is or fuses it through
 * FlowFusion.
 */
package o;

import kotlin.coroutines.CoroutineContext;

public final class ChannelFactory {
    private static final StateSymbol NONE_STATE = new StateSymbol("NONE");
    private static final StateSymbol PENDING_STATE = new StateSymbol("PENDING");

    public static final StateSymbol noneState() {
        return NONE_STATE;
    }

    public static final StateSymbol pendingState() {
        return PENDING_STATE;
    }

    public static final <T> MutableStateValueFlow<T> channelOf(T t) {
        // A null value is stored as NullMarker.NULL_VALUE.
        return new StateValueFlowImpl(t == null ? NullMarker.NULL_VALUE : t);
    }

    public static final <T> ValueFlow<T> create(StateValueFlow<? extends T> flow, CoroutineContext coroutineContext, int capacity, OverflowStrategy overflow) {
        DebugChecks.ensureInit();
        // Capacity 0, 1 or -2 with DROP_OLDEST keeps the flow unchanged; for example capacity 5
        // goes to FlowFusion.
        if ((capacity >= 0 && capacity < 2 || capacity == -2) && overflow == OverflowStrategy.DROP_OLDEST) {
            return (ValueFlow) flow;
        }
        return FlowFusion.create((SharedValueFlow) flow, coroutineContext, capacity, overflow);
    }
}
