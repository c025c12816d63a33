/*
 * Runnable that fills a shared AtomicReference with conditional-property results fetched from a
 * service, then wakes a thread waiting on that reference. Under the reference's lock it gets the
 * service from getPaint. A missing service or a RemoteException stores an empty list. On success
 * it queries by key or, when the key is empty, by namespace, origin and fragment. The notify in
 * finally runs on every path.
 */
package o;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

final class ScaleCallback implements Runnable {
	
	/**
	 * Serves as both the result slot and the monitor that a waiting thread is notified on.
	 */
	private final AtomicReference result;
	private final String key;
	private final String namespace;
	private final String origin;
	private final IssueTypeFragment fragment;
	private final getPaint paint;

	ScaleCallback(getPaint paint, AtomicReference result, String key, String namespace, String origin, IssueTypeFragment fragment) {
		this.result = result;
		this.key = key;
		this.namespace = namespace;
		this.origin = origin;
		this.fragment = fragment;
		this.paint = paint;
	}

	@Override
	public final void run() {
		// Holding this lock is required for the notify in finally; calling notify without it
		// throws IllegalMonitorStateException.
		synchronized (this.result) {
			try {
				checkLabel service = getPaint.RemoteActionCompatParcelizer(this.paint);
				if (service == null)
				{
					Object[] args = new Object[1];
					((infoDescription) emptyTitleErrorMessage.IconCompatParcelizer(args, 1223614933, -1223614929, System.identityHashCode(args[0] = paint.MediaSessionCompatToken()))).read("(legacy) Failed to get conditional properties; not connected to service", emptyTitleErrorMessage.MediaBrowserCompatCustomActionResultReceiver(this.key), this.namespace, this.origin);
					// Storing an empty list rather than leaving the reference unset gives the
					// waiter a non-null result.
					this.result.set(Collections.emptyList());
					return;
				}
				// TextUtils.isEmpty is true for both null and "", so either kind of key takes the
				// namespace-and-origin query.
				if (TextUtils.isEmpty(this.key)) {
					getBuildingScopeArguments.IconCompatParcelizer(this.fragment);
					this.result.set(service.write(this.namespace, this.origin, this.fragment));
				} else {
					this.result.set(service.read(this.key, this.namespace, this.origin));
				}
				// Reached only on success; a missing service or a RemoteException skips this paint
				// call.
				this.paint.getSavedStateRegistryControllerannotations();
			} catch (RemoteException e) {
				Object[] args = new Object[1];
				((infoDescription) emptyTitleErrorMessage.IconCompatParcelizer(args, 1223614933, -1223614929, System.identityHashCode(args[0] = paint.MediaSessionCompatToken()))).read("(legacy) Failed to get conditional properties; remote exception", emptyTitleErrorMessage.MediaBrowserCompatCustomActionResultReceiver(this.key), this.namespace, e);
				this.result.set(Collections.emptyList());
			} finally {
				// Runs even after the early return above. notify wakes one waiter, not all.
				this.result.notify();
			}
		}
	}
}
