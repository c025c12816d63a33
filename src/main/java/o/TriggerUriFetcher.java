/*
 * Runnable that holds the monitor of a shared AtomicReference while it asks the connected remote
 * service for trigger URIs. It stores the answer in that reference and then notifies a thread
 * waiting on it.
 */
package o;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

final class TriggerUriFetcher implements Runnable {
  private final AtomicReference result;
  private final RequestContext fragment;
  private final Bundle args;
  private final ServiceClient paint;

  TriggerUriFetcher(ServiceClient paint, AtomicReference result, RequestContext fragment, Bundle args) {
    this.result = result;
    this.fragment = fragment;
    this.args = args;
    this.paint = paint;
  }

  @Override
  public final void run() {
    // notify requires owning the monitor, and a waiter on the same reference can't see a
    // half-finished update.
    synchronized (this.result) {
      try {
        if (false) {
          throw (RemoteException) null;
        }
        RemoteService service = ServiceClient.getService(this.paint);
        // With no service, the reference keeps its earlier value and only an error is logged; the
        // finally block still notifies.
        if (service == null) {
          Object[] logArgs = new Object[1];
          ((ErrorLogger) Dispatch.call(logArgs, 1223614933, -1223614929,
              System.identityHashCode(logArgs[0] = this.paint.getHost())))
              .logError("Failed to get trigger URIs; not connected to service");
          return;
        }

        Checks.check(this.fragment);
        this.result.set(service.fetchTriggerUris(this.fragment, this.args));
        // markUsed runs only after a successful fetch, not on the failure paths.
        this.paint.markUsed();
      } catch (RemoteException e) {
        Object[] logArgs = new Object[1];
        ((ErrorLogger) Dispatch.call(logArgs, 1223614933, -1223614929,
            System.identityHashCode(logArgs[0] = this.paint.getHost())))
            .logError("Failed to get trigger URIs; remote exception", e);
        return;
      } finally {
        // Runs on every path, including the early returns, so a waiting thread always wakes;
        // notify wakes only one waiter.
        this.result.notify();
      }

    }
  }
}
