/*
 * A Runnable that holds a service and a callback. When run, it reads the service's
 * MediaBrowserCompatCustomActionResultReceiver field, calls r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0 on
 * it, and hands the callback to IconCompatParcelizer on the returned object. The lookup happens at
 * run time, not at construction.
 */
package o;

public final class BaseOfflineTaskActivity implements Runnable {
    private final com.google.android.gms.measurement.internal.AppMeasurementDynamiteService.IconCompatParcelizer callback;
    private final com.google.android.gms.measurement.internal.AppMeasurementDynamiteService service;

    public BaseOfflineTaskActivity(com.google.android.gms.measurement.internal.AppMeasurementDynamiteService appMeasurementDynamiteService, com.google.android.gms.measurement.internal.AppMeasurementDynamiteService.IconCompatParcelizer callback) {
        this.callback = callback;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        this.service.MediaBrowserCompatCustomActionResultReceiver.r8lambdaDTZRGZitIBXEcu3Rq13U4SdaQt0().IconCompatParcelizer(this.callback);
    }
}
