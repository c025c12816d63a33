/*
 * Measurement bridge task that, when run, clears a conditional user property on the bridge's
 * service using the stored app id, origin and Bundle.
 */
package app;

import android.os.Bundle;

final class MeasurementClearTask extends MeasurementBridge.Task {
    private final String appId;
    private final String origin;
    private final Bundle params;
    private final MeasurementBridge owner;

    MeasurementClearTask(MeasurementBridge bridge, String appId, String origin, Bundle bundle) {
        // Inner-class construction through bridge.super() ties the task to that bridge, which
        // owner also keeps.
        bridge.super();
        this.appId = appId;
        this.origin = origin;
        this.params = bundle;
        this.owner = bridge;
    }

    @Override
    final void run() {
        Checks.notNull(MeasurementBridge.getService(this.owner)).clearConditionalUserProperty(this.appId, this.origin, this.params);
    }
}
