/*
 * Measurement bridge task that connects the bridge to its measurement service and initializes it.
 * run creates the service, compares two version readings of the measurement dynamite module,
 * builds InitParams and calls initialize, and any exception goes to the bridge's reportError.
 */
package app;

import android.os.Bundle;

import com.google.android.gms.dynamite.DynamiteModule;

final class MeasurementInitTask extends MeasurementBridge.Task {
    private final String appId;
    private final String origin;
    private final android.content.Context context;
    private final Bundle params;
    private final MeasurementBridge owner;

    MeasurementInitTask(MeasurementBridge bridge, String appId, String origin, android.content.Context context, Bundle bundle) {
        bridge.super();
        this.appId = appId;
        this.origin = origin;
        this.context = context;
        this.params = bundle;
        this.owner = bridge;
    }

    @Override // app.MeasurementBridge.Task
    public final void run() {
        try {
            String tag = null;
            String originArg = null;
            String appIdArg = null;

            // The tag, app id and origin are passed only when isConfigured accepts this pair;
            // otherwise all three stay null in InitParams.
            if (this.owner.isConfigured(this.appId, this.origin)) {
                originArg = this.origin;
                appIdArg = this.appId;
                tag = MeasurementBridge.tag(this.owner);
            }
            Checks.notNull(this.context);
            MeasurementBridge.setService(this.owner, this.owner.createService(this.context, true));
            // If createService yields null, a warning is logged and initialize is skipped.
            if (MeasurementBridge.getService(this.owner) == null) {
                android.util.Log.w(MeasurementBridge.tag(this.owner), "Failed to connect to measurement client.");
                return;
            }
            int moduleVersion = DynamiteModule.write(this.context, "com.google.android.gms.measurement.dynamite");
            int reportedVersion = ((Integer) DynamiteModule.RemoteActionCompatParcelizer(new Object[]{this.context, "com.google.android.gms.measurement.dynamite"}, -853105699, 853105699, (int) System.currentTimeMillis())).intValue();
            // Example: moduleVersion 5 and reportedVersion 3 give max 5 and a true third argument,
            // while equal readings give false.
            int max = Math.max(moduleVersion, reportedVersion);
            InitParams request = new InitParams(84002L, max, reportedVersion < moduleVersion, tag, appIdArg, originArg, this.params, MaterialTemplateObject.resolve(this.context));
            Checks.notNull(MeasurementBridge.getService(this.owner)).initialize(com.google.android.gms.dynamic.ObjectWrapper.wrap(this.context), request, timestamp);
        } catch (Exception e) {
            // reportError receives the exception with the flags true and false, and run returns
            // normally.
            this.owner.reportError(e, true, false);
        }
    }
}
