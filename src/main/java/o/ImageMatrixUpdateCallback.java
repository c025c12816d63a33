/*
 * Runnable that looks up a service through getPaint and, if one is available, sends location data
 * for a fragment to it. When no service is returned it logs a discard message and stops. Otherwise
 * it calls getBuildingScopeArguments on the fragment, hands the service, location and fragment to
 * getPaint, and then calls getPaint once more.
 */
package o;

import android.os.RemoteException;
import android.text.TextUtils;

final class ImageMatrixUpdateCallback implements Runnable{
	private final getPaint paint;
	private final IssueTypeFragment fragment;
	private final workOrderLocation fallbackLocation;

	/**
	 * When true, null is sent in place of location, so a set location is dropped rather than
	 * passed on.
	 */
	private final boolean clearLocation;

	private final workOrderLocation location;

	private final boolean synchronous;

	ImageMatrixUpdateCallback(getPaint paint, boolean requestedSynchronous, IssueTypeFragment fragment, boolean clearLocation, workOrderLocation location, workOrderLocation fallbackLocation) {
		// the requested flag is ignored; this always takes the synchronous path
		this.synchronous = true;
		this.fragment = fragment;
		this.clearLocation = clearLocation;
		this.location = location;
		this.fallbackLocation = fallbackLocation;
		this.paint = paint;
	}

	@Override
	public final void run() {
		// A null result means no service is available, and that case takes the early return below.
		checkLabel service = getPaint.RemoteActionCompatParcelizer(this.paint);
		if (service == null)
		{
			// A one-element array holding paint's token is used to look up the logger. After
			// logging, run returns, so the final paint call at the end is skipped.
			Object[] args = new Object[1];
			((infoDescription) emptyTitleErrorMessage.IconCompatParcelizer(args, 1223614933, -1223614929, System.identityHashCode(args[0] = paint.MediaSessionCompatToken()))).read("Discarding data. Failed to send conditional user property to service");
			return;
		}
		if (this.synchronous) {
			getBuildingScopeArguments.IconCompatParcelizer(this.fragment);
			// For example, with clearLocation true the second argument is null even when location
			// is set.
			this.paint.MediaBrowserCompatCustomActionResultReceiver(service, this.clearLocation ? null : this.location, this.fragment);
		} else {
			try {

				if (TextUtils.isEmpty(this.fallbackLocation.write)) {
					getBuildingScopeArguments.IconCompatParcelizer(this.fragment);
					service.MediaBrowserCompatCustomActionResultReceiver(this.location, this.fragment);
				} else {
					service.write(this.location);
				}
			} catch (RemoteException e) {
				Object[] args = new Object[1];
				((infoDescription) emptyTitleErrorMessage.IconCompatParcelizer(args, 1223614933, -1223614929, System.identityHashCode(args[0] = paint.MediaSessionCompatToken()))).write("Failed to send conditional user property to the service", e);
			}
		}
		// This runs after either branch but not after the early return for a missing service.
		this.paint.getSavedStateRegistryControllerannotations();
	}
}
