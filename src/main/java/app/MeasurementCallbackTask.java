/*
 * Runnable that, when run, passes the stored callback, key, value and flag unchanged to
 * handleRequest on the request handler reached through the given AppMeasurementDynamiteService.
 */
package app;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class MeasurementCallbackTask implements Runnable {
	private final ResultCallback useCase;
	private final String key;
	private final String value;
	private final boolean flag;
	private final AppMeasurementDynamiteService service;

	public MeasurementCallbackTask(AppMeasurementDynamiteService service,
	                           ResultCallback useCase, String key, String value, boolean flag) {
		this.useCase = useCase;
		this.key = key;
		this.value = value;
		this.flag = flag;
		this.service = service;
	}

	@Override
	public final void run() {
		// The handler is looked up each time the task runs rather than at construction, so it
		// reflects the service field's value at that moment.
		this.service.MediaBrowserCompatCustomActionResultReceiver.getRequestHandler()
				.handleRequest(this.useCase, this.key, this.value, this.flag);
	}
}
