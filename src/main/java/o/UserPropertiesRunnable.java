/*
 * Fetches user properties from a bound remote service and hands them to a waiting thread through a
 * shared AtomicReference that also serves as the monitor. run holds that monitor throughout. It
 * stores the service's result, or an empty list when the service is absent or the call throws
 * RemoteException, and calls notify in finally so the waiter wakes on every path. A non-empty
 * package name selects the per-app call; otherwise the metadata object must be non-null and the
 * general call is used.
 */
package o;

import android.os.RemoteException;
import android.text.TextUtils;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

final class UserPropertiesRunnable implements Runnable {
   private final String namespace;
   private final String key;
   private final String packageName;
   private final ClientMetadata fragment;
   private final boolean flag;
   private final AtomicReference resultRef;
   private final ServiceClient client;

   UserPropertiesRunnable(ServiceClient client, AtomicReference resultRef, String packageName, String namespace, String key, ClientMetadata fragment, boolean flag) {
      this.resultRef = resultRef;
      this.packageName = packageName;
      this.namespace = namespace;
      this.key = key;
      this.fragment = fragment;
      this.flag = flag;
      this.client = client;
   }

   @Override
   public final void run() {
      // The caller must wait on this same object, and notify requires holding its lock.
      synchronized (this.resultRef) {
         try {
            RemoteService service = ServiceClient.getService(this.client);
            if (service == null) {
               Object[] args = new Object[1];
               // The logger is looked up indirectly from the client's log source.
               ((LogWriter)LogSupport.resolve(args, 1223614933, -1223614929, System.identityHashCode(args[0] = this.client.getLogSource())))
                     .log("(legacy) Failed to get user properties; not connected to service", LogSupport.wrapId(this.packageName), this.namespace, this.key);
               // Stores an empty list so the waiter still gets a value; the early return skips the
               // completion hook below.
               this.resultRef.set(Collections.emptyList());
               return;
            }

            if (TextUtils.isEmpty(this.packageName)) {
               Checks.checkNotNull(this.fragment);
               this.resultRef.set(service.getUserProperties(this.namespace, this.key, this.flag, this.fragment));
            } else {
               this.resultRef.set(service.getUserPropertiesForApp(this.packageName, this.namespace, this.key, this.flag));
            }

            // Reached only after a successful remote call, never on the failure paths.
            this.client.onServiceCallCompleted();
         } catch (RemoteException e) {
            Object[] args = new Object[1];
            ((LogWriter)LogSupport.resolve(args, 1223614933, -1223614929, System.identityHashCode(args[0] = this.client.getLogSource())))
                  .log("(legacy) Failed to get user properties; remote exception", LogSupport.wrapId(this.packageName), this.namespace, e);
            this.resultRef.set(Collections.emptyList());
         } finally {
            // Wakes the thread waiting for the result.
            this.resultRef.notify();
         }
      }
   }
}
