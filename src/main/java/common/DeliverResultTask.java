/*
 * A Runnable that hands one stored Result to a subscription's listener when run, either as a value
 * or as an error.
 */
package common;

public final class DeliverResultTask implements Runnable {
    public final ResultDispatcher.Subscription callback;
    public final ResultDispatcher.Result result;

    public DeliverResultTask(ResultDispatcher.Subscription callback, ResultDispatcher.Result result) {
        this.callback = callback;
        this.result = result;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ResultDispatcher.Subscription callback = this.callback;
        ResultDispatcher.Result result = this.result;
        // A subscription whose active flag has been cleared gets nothing, and the result is
        // dropped.
        if (callback.active.get()) {
            // A null error selects onResult with the value, and a non-null error goes to onError,
            // so at most one listener method fires per run.
            if (result.error == null) {
                Callbacks.Listener listener = callback.listener;
                if (result.error != null) {
                    throw new IllegalStateException("Result contains an error. Does not contain a value.");
                }
                listener.onResult(result.value);
                return;
            }
            Throwable error = result.error;
            callback.listener.onError(result.error);
        }
    }
}
