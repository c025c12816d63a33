/*
 * Queued analytics task that, when executed, turns data collection on or off in the client's
 * service using the flag given at construction.
 */
package o;

final class DataCollectionTask extends AnalyticsClient.Task {
    private final boolean enabled;
    private final AnalyticsClient client;

    DataCollectionTask(AnalyticsClient client, boolean z) {
        client.super();
        this.enabled = z;
        this.client = client;
    }

    @Override
    final void execute() {
        Services.require(AnalyticsClient.getService(this.client)).setDataCollectionEnabled(this.enabled);
    }
}
