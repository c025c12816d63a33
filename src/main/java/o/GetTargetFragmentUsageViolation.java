/*
 * Event hub backed by a single MutableSharedFlow, with no replay and a buffer of 16 that drops its
 * oldest event when full. tryEmit offers an event without suspending, emit may suspend, and
 * getEvents returns the same flow object typed as arrayLiteral. Because nothing is replayed, a
 * collector sees only events emitted after it subscribes.
 */
package o;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class GetTargetFragmentUsageViolation implements RetainInstanceUsageViolation {
    // No replay, room for 16 pending events; the oldest is dropped when full.
    private final MutableSharedFlow<SetRetainInstanceUsageViolation> events = SharedFlowKt.MutableSharedFlow(0, 16, BufferOverflow.DROP_OLDEST);

    @Override
    public final arrayLiteral<SetRetainInstanceUsageViolation> getEvents() {
        return getMutableEvents();
    }

    public final MutableSharedFlow<SetRetainInstanceUsageViolation> getMutableEvents() {
        return this.events;
    }

    @Override
    public final boolean tryEmit(SetRetainInstanceUsageViolation event) {
        return getMutableEvents().tryEmit(event);
    }

    @Override
    public final Object emit(SetRetainInstanceUsageViolation event, Continuation<? super Unit> continuation) {
        Object it = getMutableEvents().emit(event, continuation);
        // When the flow's emit suspends, the coroutine suspension marker is passed back so the
        // caller is resumed later. Otherwise completion is reported as Unit.
        if (it == TypeAdapterRuntimeTypeWrapper.COROUTINE_SUSPENDED) {
            return it;
        }
        return Unit.INSTANCE;
    }
}
