/*
 * Runnable that, once a future has completed, hands its outcome to a callback, either the value or
 * a failure. FutureFailures is asked first for a recorded failure. Otherwise the value is read
 * without losing interrupts, and the callback receives that value or the failure's cause.
 */
package o;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

final class FutureCallbackTask implements Runnable {
    final Future future;
    final InspectionQuestionAnsReprCompanion callback;

    FutureCallbackTask(Future future, InspectionQuestionAnsReprCompanion inspectionQuestionAnsReprCompanion) {
        this.future = future;
        this.callback = inspectionQuestionAnsReprCompanion;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The cast makes any future that is not a FailureAccessFuture throw ClassCastException
        // from run, before the callback is reached.
        Throwable failure = FutureFailures.read((FailureAccessFuture) this.future);
        if (failure != null) {
            this.callback.read(failure);
            return;
        }
        Object obj;
        try {
            Future future = this.future;
            // A future that is not done raises IllegalStateException, which the catch below passes
            // to the callback.
            if (!future.isDone()) {
                throw new IllegalStateException(StringFormatter.format("Future was expected to be done: %s", future));
            }
            boolean z = false;
            while (true) {
                try {
                    obj = future.get();
                } catch (InterruptedException unused) {
                    // An interrupt is noted and get() is retried; the thread's interrupt flag is
                    // set again once get() returns or throws.
                    z = true;
                    continue;
                } catch (Throwable th) {
                    if (z) {
                        Thread.currentThread().interrupt();
                    }
                    throw th;
                }
                if (z) {
                    Thread.currentThread().interrupt();
                }
                break;
            }
        } catch (ExecutionException e) {
            // The cause is passed on, not the ExecutionException that wraps it.
            this.callback.read(e.getCause());
            return;
        } catch (RuntimeException | Error e2) {
            this.callback.read(e2);
            return;
        }
        this.callback.read(obj);
    }

    @Override
    public final String toString() {
        ToStringBuilder builder = ToStringBuilders.of(this);
        builder.read(this.callback);
        return builder.toString();
    }
}
