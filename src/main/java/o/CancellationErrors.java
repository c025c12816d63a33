/*
 * Maps a CallContext's cancellation state to a CallStatus. A live context yields null, so callers
 * must read null as "not cancelled". A cancelled context gets a status chosen by the kind of
 * cause, with the cause attached whenever one exists.
 */
package o;

import java.util.concurrent.TimeoutException;

public final class CancellationErrors {
    public static CallStatus statusOf(CallContext context) {
        if (context == null) {
            throw new NullPointerException("context must not be null");
        }
        if (!context.isCancelled()) {
            return null;
        }
        Throwable cause = context.cancellationCause();
        if (cause == null) {
            CallStatus cancelled = CallStatus.CANCELLED;
            return (CallStatus) CallStatus.dispatch(new Object[]{cancelled, "io.grpc.Context was cancelled without error"}, 143896089, -143896088, System.identityHashCode(cancelled));
        } else if (cause instanceof TimeoutException) {
            CallStatus deadlineExceeded = CallStatus.DEADLINE_EXCEEDED;
            // A TimeoutException becomes DEADLINE_EXCEEDED, described by the exception's own
            // message.
            return ((CallStatus) CallStatus.dispatch(new Object[]{deadlineExceeded, cause.getMessage()}, 143896089, -143896088, System.identityHashCode(deadlineExceeded))).withCause(cause);
        } else {
            CallStatus status = (CallStatus) CallStatus.dispatch(new Object[]{cause}, 663523232, -663523229, (int) System.currentTimeMillis());
            // A derived status that comes back UNKNOWN and wraps this same cause is swapped for
            // CANCELLED with a fixed description. Any other derived status is kept and gets the
            // cause attached.
            if (CallStatus.Code.UNKNOWN.equals(status.getCode()) && status.getCause() == cause) {
                CallStatus cancelled = CallStatus.CANCELLED;
                return ((CallStatus) CallStatus.dispatch(new Object[]{cancelled, "Context cancelled"}, 143896089, -143896088, System.identityHashCode(cancelled))).withCause(cause);
            }
            return status.withCause(cause);
        }
    }
}
