/*
 * Holds a measurement service and an InspectionDetailUseCase. When run, it reads the service's
 * MediaBrowserCompatCustomActionResultReceiver field, calls _init_lambda3() on it and passes the
 * stored use case to IconCompatParcelizer on the result.
 */
package o;

public final class MyGlideModule
implements Runnable
{
	private final com.google.android.gms.measurement.internal.AppMeasurementDynamiteService service;
	private final InspectionDetailUseCase dispatchable;

	public MyGlideModule(com.google.android.gms.measurement.internal.AppMeasurementDynamiteService appMeasurementDynamiteService, InspectionDetailUseCase dispatchable)
	{
		this.dispatchable = dispatchable;
		this.service = appMeasurementDynamiteService;
	}

	@Override
	public final void run()
	{
		this.service.MediaBrowserCompatCustomActionResultReceiver._init_lambda3().IconCompatParcelizer(this.dispatchable);
	}
}
