/*
 * Runs one step of a task continuation. It applies the continuation's function to the input task's
 * result and then chains the continuation onto the task that comes back, so that task's outcome
 * flows on. Failures and cancellation are reported to the continuation instead of being thrown.
 */
package o;

import java.util.concurrent.CancellationException;

final class ContinuationRunnable implements Runnable {
    final com.google.android.gms.tasks.Task input;
    final Glide continuation;

    ContinuationRunnable(Glide glide, com.google.android.gms.tasks.Task statusFilterButton) {
        this.continuation = glide;
        this.input = statusFilterButton;
    }

    @Override
    public final void run() {
        com.google.android.gms.tasks.Task then;
        try {
            then = Glide.RemoteActionCompatParcelizer(this.continuation).apply(this.input.getResult());
        } catch (CustomSwitch e) {
            // A CustomSwitch that wraps an Exception is unwrapped, so the continuation sees the
            // underlying cause; otherwise the wrapper itself is reported.
            if (e.getCause() instanceof Exception) {
                this.continuation.onFailure((Exception) e.getCause());
                return;
            }
            this.continuation.onFailure(e);
            return;
        } catch (CancellationException cancelled) {
            this.continuation.RemoteActionCompatParcelizer();
            return;
        } catch (Exception e2) {
            this.continuation.onFailure(e2);
            return;
        }
        if (then == null) {
            this.continuation.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        then.addResultListener(ExecutorHolder.DEFAULT, this.continuation);
        then.addListener(ExecutorHolder.DEFAULT, (SortByFilterButton) this.continuation);
        then.addListener(ExecutorHolder.DEFAULT, (CanceledCallback) this.continuation);
    }
}
