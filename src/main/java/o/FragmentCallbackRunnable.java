/*
 * Runnable that, on each run, packs a fragment taken from the service's inner object, the use
 * case, and a second value from that object into a three-slot array and hands it to a static call
 * on the fragment class.
 */
package o;

public final class FragmentCallbackRunnable implements Runnable {
    private final getInspectionDetailUseCase useCase;
    private final com.google.android.gms.measurement.internal.AppMeasurementDynamiteService service;

    public FragmentCallbackRunnable(com.google.android.gms.measurement.internal.AppMeasurementDynamiteService locationService, getInspectionDetailUseCase inspectionDetail) {
        this.useCase = inspectionDetail;
        this.service = locationService;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Object[] objArr = new Object[3];
        // The fragment goes into slot 0 and is also kept locally so its identity hash can be
        // passed to that call.
        LaborRatesFragment fragment = (LaborRatesFragment) (objArr[0] = this.service.MediaBrowserCompatCustomActionResultReceiver._init_lambda5());
        objArr[1] = this.useCase;
        objArr[2] = this.service.MediaBrowserCompatCustomActionResultReceiver.MediaBrowserCompatCustomActionResultReceiver();
        LaborRatesFragment.read(objArr, -377082179, 377082193, System.identityHashCode(fragment));
    }
}
