/*
 * Runnable that sends consent settings through the holder's service session, logging a warning
 * when no session is available and an error when the remote call fails.
 */
package o;

import android.os.RemoteException;

final class SendConsentTask implements Runnable {
	private final ServiceHolder holder;
	private final ConsentSettings settings;

	SendConsentTask(ServiceHolder holder, ConsentSettings settings) {
		this.settings = settings;
		this.holder = holder;
	}

	@Override
	public final void run() {
		ServiceSession serviceSession = ServiceHolder.getServiceClient(holder);
		if(serviceSession == null) {
			// the logger is obtained through the indirect dispatcher
			Object[] args = new Object[1];
			((Logger) LoggerResolver.resolve(args, 1223614933, -1223614929,
					System.identityHashCode(args[0] = holder.getClientId())))
					.warn("Failed to send consent settings to service");
		} else {
			try {
				// Settings are validated before sending, and the service is released only after a
				// successful send, so a RemoteException skips releaseService.
				ConsentValidator.validate(settings);
				serviceSession.sendConsent(settings);
				holder.releaseService();
			} catch (RemoteException e) {
				Object[] args = new Object[1];
				((Logger) LoggerResolver.resolve(args, 1223614933, -1223614929,
						System.identityHashCode(args[0] = holder.getClientId())))
						.error("Failed to send consent settings to the service", e);
			}
		}
	}
}
