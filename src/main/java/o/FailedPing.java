/*
 * Runnable that reports a ping failure by calling the stored callback's onFailure when run,
 * holding the causing throwable alongside it.
 */
package o;

final class FailedPing implements Runnable {
    private PingTransport.Callback callback;
    private Throwable cause;

    FailedPing(PingTransport.Callback callback, Throwable th) {
        this.callback = callback;
        this.cause = th;
    }

    @Override
    final public void run() {
        this.callback.onFailure();
    }
}
