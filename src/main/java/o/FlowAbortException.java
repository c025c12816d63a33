package o;

import java.util.concurrent.CancellationException;

/** Thrown to stop collecting a flow once no more elements are needed. */
public final class FlowAbortException extends CancellationException {
    /** The owner whose collection was aborted. */
    public final transient FlowOwner<?> loop;

    public FlowAbortException(FlowOwner<?> owner) {
        super("Flow was aborted, no more elements needed");
        loop = owner;
    }

    @Override
    public final Throwable fillInStackTrace() {
        if (StackTraceSettings.isEnabled()) {
            return super.fillInStackTrace();
        } else {
            setStackTrace(new StackTraceElement[0]);
            return this;
        }
    }
}
