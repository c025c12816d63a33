/*
 * Relays reader events to a downstream listener. Byte counts, close and failure events each become
 * a Runnable handed to the transport executor, so the downstream listener runs on the executor's
 * thread and in the executor's task order rather than on the caller's. Message streams take a
 * different path and stay in the package-visible pending queue.
 */
package o;

import java.io.InputStream;
import java.util.ArrayDeque;
import java.util.Queue;

// Forwards listener callbacks to the transport executor; produced streams are queued locally.
final class ExecutorDelegate implements MessageReader.Listener {
    final MessageReader.Listener downstream;
    private final TransportExecutor transportExecutor;
    final Queue<InputStream> pending = new ArrayDeque<>();

    public ExecutorDelegate(
            MessageReader.Listener requested, TransportExecutor transportExecutor) {
        downstream = requested;
        // A null executor fails here with a NullPointerException naming the parameter, rather than
        // later on the first callback.
        if (transportExecutor == null) {
            throw new NullPointerException("transportExecutor");
        } else {
            this.transportExecutor = transportExecutor;
        }
    }

    @Override
    public final void onBytesRead(int byteCount) {
        transportExecutor.execute(
                new Runnable() {
                    @Override
                    public final void run() {
                        downstream.onBytesRead(byteCount);
                    }
                });
        return;
    }

    /**
     * Drains the producer until next returns null; because the loop stops on null, no null is ever
     * offered to the ArrayDeque, which would reject it.
     */
    @Override
    public final void onMessagesAvailable(MessageSource.Producer requested) {
        while (true) {
            InputStream next = requested.next();
            if (next != null) {
                pending.add(next);
            } else {
                return;
            }
        }
    }

    @Override
    public final void onClosed(boolean end_stream) {
        transportExecutor.execute(
                new Runnable() {
                    @Override
                    public final void run() {
                        downstream.onClosed(end_stream);
                    }
                });
        return;
    }

    @Override
    public final void onFailure(Throwable failure) {
        transportExecutor.execute(
                new Runnable() {
                    @Override
                    public final void run() {
                        downstream.onFailure(failure);
                    }
                });
        return;
    }

    public interface TransportExecutor {
        void execute(Runnable runnable);
    }
}
