/*
 * Tracks one bound service for many ServiceConnection clients. bind asks the owner's tracker to
 * bind. The platform callbacks then record the binder and component name and forward each event to
 * every registered client under the owner's lock. The state is 3 while binding, 1 once connected,
 * and 2 after a disconnect, an unbind or a failed bind. A successful bind posts a delayed message
 * 1, keyed by this config, on the owner's handler. Connect, disconnect and unbind all remove that
 * message, so it is delivered only if none of them happens within the owner's delay.
 */
package app;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

final class ServiceConnectionRecord implements ServiceConnection, ServiceBinding {
   private final ServiceConfig stateHolder;
   /**
    * Maps each client connection to the target given with it. The targets receive the callbacks,
    * while the keys serve for lookup and removal.
    */
   private final Map connections;
   /**
    * Starts at 2, the same value used after a disconnect or unbind.
    */
   private int connectionState;
   private boolean bound;
   private IBinder binder;
   private ComponentName componentName;
   final ServiceConnectionManager owner;

   public ServiceConnectionRecord(ServiceConnectionManager owner, ServiceConfig stateHolder) {
      this.owner = owner;
      this.stateHolder = stateHolder;
      this.connections = new HashMap();
      this.connectionState = 2;
   }

   public final boolean hasNoConnections() {
      return this.connections.isEmpty();
   }

   public final void addConnection(ServiceConnection connection, ServiceConnection target, String tag) {
      // Adding the same connection again replaces its target.
      this.connections.put(connection, target);
   }

   public final void removeConnection(ServiceConnection connection, String tag) {
      this.connections.remove(connection);
   }

   public final boolean hasConnection(ServiceConnection connection) {
      return this.connections.containsKey(connection);
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder service) {
      // The owner's lock serializes this with onServiceDisconnected, and the timeout message is
      // cancelled first because the service has answered.
      synchronized(ServiceConnectionManager.lockOf(this.owner)) {
         ServiceConnectionManager.handlerOf(this.owner).removeMessages(1, this.stateHolder);
         this.binder = service;
         this.componentName = name;

         // Clients are notified in map iteration order, and the state becomes 1 only after all of
         // them have been told.
         for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
            connection.onServiceConnected(name, service);
         }

         this.connectionState = 1;
      }
   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      synchronized(ServiceConnectionManager.lockOf(this.owner)) {
         ServiceConnectionManager.handlerOf(this.owner).removeMessages(1, this.stateHolder);
         this.binder = null;
         // The component name is kept on disconnect, while the binder is cleared.
         this.componentName = name;

         for (ServiceConnection connection : (Collection<ServiceConnection>) this.connections.values()) {
            connection.onServiceDisconnected(name);
         }

         this.connectionState = 2;
      }
   }

   public final void unbind(String tag) {
      ServiceConnectionManager.handlerOf(this.owner).removeMessages(1, this.stateHolder);
      ServiceConnectionManager manager = this.owner;
      ServiceConnectionManager.trackerOf(manager).unbindService(ServiceConnectionManager.contextOf(manager), this);
      // bound and the state reset at once, without waiting for any callback.
      this.bound = false;
      this.connectionState = 2;
   }

   public final void bind(String tag, Executor executor) {
      // Because the state is set before the call, a connect callback that lands during bindService
      // leaves 1 in place when binding succeeds.
      this.connectionState = 3;
      StrictMode.VmPolicy policy = StrictMode.getVmPolicy();
      // When ApiLevels.isAtLeastS() holds, StrictMode is loosened to permit unsafe intent launch
      // for this bind only.
      if (ApiLevels.isAtLeastS()) {
         StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(policy).permitUnsafeIntentLaunch().build());
      }

      try {
         ServiceConnectionManager manager = this.owner;
         this.bound = ServiceConnectionManager
            .trackerOf(manager)
            .bindService(
               ServiceConnectionManager.contextOf(manager),
               tag,
               this.stateHolder.toIntent(ServiceConnectionManager.contextOf(manager)),
               this,
               this.stateHolder.bindFlags(),
               executor
            );
         if (this.bound) {
            android.os.Message message = ServiceConnectionManager.handlerOf(this.owner).obtainMessage(1, this.stateHolder);
            ServiceConnectionManager.handlerOf(this.owner).sendMessageDelayed(message, ServiceConnectionManager.messageDelayOf(this.owner));
         } else {
            // When binding fails, the state returns to 2 and the connection is still passed to
            // unbindService.
            this.connectionState = 2;

            try {
               ServiceConnectionManager other = this.owner;
               ServiceConnectionManager.trackerOf(other).unbindService(ServiceConnectionManager.contextOf(other), this);
            } catch (IllegalArgumentException e) {
               // Ignored: the connection was not registered.
            }
         }
      } finally {
         // The caller's policy is restored even if binding throws.
         StrictMode.setVmPolicy(policy);
      }
   }

   public final boolean isBound() {
      return this.bound;
   }

   public final IBinder getBinder() {
      return this.binder;
   }

   public final ComponentName getComponentName() {
      return this.componentName;
   }

   public final int getState() {
      return this.connectionState;
   }
}
