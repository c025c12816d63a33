/*
 * A Runnable that captures a use-case object, a name string and a value string when built. Nothing
 * is forwarded until run is called. At that point it reads the service's
 * MediaBrowserCompatCustomActionResultReceiver field, calls _init_lambda3 on it, and passes the
 * three captured values to the result.
 */
package o;

public final class BaseFragment implements Runnable {
    private final getInspectionDetailUseCase useCase;
    private final String name;
    private final String value;
    private final com.google.android.gms.measurement.internal.AppMeasurementDynamiteService service;

    public BaseFragment(com.google.android.gms.measurement.internal.AppMeasurementDynamiteService appMeasurementDynamiteService, getInspectionDetailUseCase getinspectiondetailusecase, String str, String str2) {
        this.useCase = getinspectiondetailusecase;
        this.name = str;
        this.value = str2;
        this.service = appMeasurementDynamiteService;
    }

    @Override
    public final void run() {
        this.service.MediaBrowserCompatCustomActionResultReceiver._init_lambda3().MediaBrowserCompatCustomActionResultReceiver(this.useCase, this.name, this.value);
    }
}
