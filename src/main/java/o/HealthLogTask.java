/*
 * Queued analytics task that, when executed, sends one health log entry to the client's service,
 * carrying the message and the first data object while the other two payload slots carry wrapped
 * nulls.
 */
package o;

final class HealthLogTask extends AnalyticsClient.Task {
    private final int level;
    private final String message;
    private final Object data;
    private final Object secondData;
    private final Object thirdData;
    private final AnalyticsClient client;

    HealthLogTask(AnalyticsClient client, boolean z, int i, String str, Object obj, Object obj2, Object obj3) {
        client.super(false);
        // The level is always 5, and only the first data object is kept.
        this.level = 5;
        this.message = str;
        this.data = obj;
        this.secondData = null;
        this.thirdData = null;
        this.client = client;
    }

    @Override
    final void execute() {
        // Each payload is wrapped with ObjectWrapper before it is handed to the service.
        Services.require(AnalyticsClient.getService(this.client)).logHealthData(this.level, this.message,
                com.google.android.gms.dynamic.ObjectWrapper.wrap(this.data),
                com.google.android.gms.dynamic.ObjectWrapper.wrap(null),
                com.google.android.gms.dynamic.ObjectWrapper.wrap(null));
    }
}
