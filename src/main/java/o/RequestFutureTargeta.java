/*
 * Callable that passes the stored metric to canNotifyStatusChanged.write with fixed numbers and
 * the current time, and returns the result cast to byte array.
 */
package o;

public final class RequestFutureTargeta implements java.util.concurrent.Callable {
    private io.sentry.metrics.read metric;

    @Override
    public final Object call() {
        return (byte[]) canNotifyStatusChanged.write(new Object[]{this.metric}, 580424100, -580424099, (int) System.currentTimeMillis());
    }

    public RequestFutureTargeta(io.sentry.metrics.read metric) {
        this.metric = metric;
    }
}
