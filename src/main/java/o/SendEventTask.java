/*
 * Runnable that sends an event record to a bundle through the holder's service session and, in the
 * finally block, hands the resulting payload to the callback via the holder's result handler.
 */
package o;

import android.os.RemoteException;

final class SendEventTask implements Runnable {
	private final ServiceHolder holder;
	private final EventRecord eventRecord;
	private final String bundleName;
	private final ResultCallback callback;

	SendEventTask(ServiceHolder holder, EventRecord eventRecord, String bundleName, ResultCallback callback) {
		this.eventRecord = eventRecord;
		this.bundleName = bundleName;
		this.callback = callback;
		this.holder = holder;
	}

	@Override
	public final void run() {
		// payload stays null when there is no session or the remote call fails, so the callback
		// then receives null.
		byte[] payload = null;
		try {
			ServiceSession session = ServiceHolder.getServiceClient(holder);
			if(session == null) {
				// the logger is obtained through the indirect dispatcher
				Object[] args = new Object[1];
				((Logger) LoggerResolver.resolve(args, 1223614933, -1223614929,
						System.identityHashCode(args[0] = holder.getClientId())))
						.warn("Discarding data. Failed to send event to service to bundle");
			} else {
				payload = session.sendEvent(eventRecord, bundleName);
				// The service is released only after sendEvent returns; a RemoteException skips
				// this.
				holder.releaseService();
			}
		} catch (RemoteException exp) {
			Object[] args = new Object[1];
			((Logger) LoggerResolver.resolve(args, 1223614933, -1223614929,
					System.identityHashCode(args[0] = holder.getClientId())))
					.error("Failed to send event to the service to bundle", exp);
		} finally {
			holder.getResultHandler().deliver(callback, payload);
		}
	}
}
