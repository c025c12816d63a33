/*
 * Connection callback task that reports a ConnectionStatus to its ServiceClient. When fallback is
 * enabled and access$3300 returns true, it calls access$2300 with 16 instead.
 */
package o;

import android.os.Bundle;

public final class SearchTextArgument extends ConnectionCallbackTask {
    final ServiceClient task;

    /**
     * The Bundle is not passed on: the superclass receives null in its place, and i passes through
     * unchanged.
     */
    public SearchTextArgument(ServiceClient client, int i, Bundle bundle) {
        super(client, i, null);
        this.task = client;
    }

    @Override
    protected final void perform(ConnectionStatus connectionStatus) {
        if (!this.task.isFallbackEnabled() || !ServiceClient.access$3300(this.task)) {
            this.task.progressCallbacks.onStatusReported(connectionStatus);
            this.task.handleConnectionStatus(connectionStatus);
            return;
        }
        ServiceClient.access$2300(this.task, 16);
    }

    @Override
    protected final boolean handleEmpty() {
        this.task.progressCallbacks.onStatusReported(ConnectionStatus.SUCCESS);
        return true;
    }
}
