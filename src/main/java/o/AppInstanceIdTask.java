/*
 * Fetches the app instance id from a measurement service and publishes it through a shared
 * AtomicReference that another thread waits on. The whole run holds that reference's monitor and
 * calls notify in finally, so a waiter is woken whether the id was found, consent was denied, the
 * service was absent or the remote call failed. When analytics storage consent is denied, the id
 * is cleared in the identity, in storage and in the reference.
 */
package o;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

final class AppInstanceIdTask implements Runnable {
    private final AtomicReference idReference;
    private final IssueTypeFragment fragment;
    private final ServiceConnector owner;

    AppInstanceIdTask(ServiceConnector connector, AtomicReference atomicReference, IssueTypeFragment issueTypeFragment) {
        this.owner = connector;
        this.idReference = atomicReference;
        this.fragment = issueTypeFragment;
    }

    @Override
    public final void run() {
        synchronized (this.idReference) {
            try {
                if (!this.owner.getStorage().getConsent().isAnalyticsStorageAllowed()) {
                    this.owner.getLog().getLogger().log("Analytics storage consent denied; will not get app instance id");
                    this.owner.getIdentity().setAppInstanceId((String) null);
                    this.owner.getStorage().appInstanceId.set(null);
                    this.idReference.set(null);
                    return;
                }
                MeasurementService service = ServiceConnector.getService(this.owner);
                if (service == null) {
                    Object[] args = new Object[1];
                    ((LogChannel) LogInvoker.invoke(args, 1223614933, -1223614929,
                            System.identityHashCode(args[0] = this.owner.getLog())))
                            .log("Failed to get app instance id");
                    return;
                }
                Checks.checkNotNull(this.fragment);
                this.idReference.set(service.getAppInstanceId(this.fragment));
                String str = (String) this.idReference.get();
                // A null id from the service stays in the reference, but identity and storage are
                // not updated and keep their previous values.
                if (str != null) {
                    this.owner.getIdentity().setAppInstanceId(str);
                    this.owner.getStorage().appInstanceId.set(str);
                }
                // Reached only after a successful remote call, including one that returned a null
                // id.
                this.owner.onServiceUsed();
            } catch (RemoteException e) {
                Object[] args = new Object[1];
                ((LogChannel) LogInvoker.invoke(args, 1223614933, -1223614929,
                        System.identityHashCode(args[0] = this.owner.getLog())))
                        .logFailure("Failed to get app instance id", e);
            } finally {
                this.idReference.notify();
            }
        }
    }
}
