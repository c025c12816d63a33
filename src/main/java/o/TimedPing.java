/*
 * Runnable that pairs a ping callback with the elapsed nanoseconds recorded when the ping fired.
 */
package o;

final class TimedPing implements Runnable {
    private PingTransport.Callback callback;
    private long elapsedNanos;

    TimedPing(PingTransport.Callback callback, long j) {
        this.callback = callback;
        this.elapsedNanos = j;
    }

    @Override
    final public void run() {
    }
}
