/*
 * Binds to a plain Android service, by component or by package plus action, and reports the
 * outcome through connection callbacks. connect starts the bind and sets the connecting flag. The
 * system's connect and disconnect notifications are re-posted to the handler, so binder and flag
 * updates from binding run on its thread. The state reads, connect and disconnect all throw when
 * called from any other thread. The sign-in, scope and feature hooks return fixed empty or false
 * answers.
 */
package o;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;

public final class ServiceBrokerConnection implements ServiceApi.Client, ServiceConnection {
    private String action;
    private String packageName;
    private ComponentName componentName;
    private ConnectionCallbacks connectionCallbacks;
    private ConnectionFailureListener failureListener;
    private android.content.Context context;
    private boolean connecting;
    private Handler handler;
    private String lastDisconnectReason;
    private String errorMessage;
    private IBinder binder;

    @Override
    public final String requireRemotePackageName() {
        // An explicit package name wins. Otherwise the name comes from the component, which must
        // then be set.
        if (this.packageName != null) {
            return this.packageName;
        }
        Checks.checkNotNull(this.componentName);
        return this.componentName.getPackageName();
    }

    @Override
    public final boolean isConnecting() {
        // The posted connection tasks write this flag on the handler thread, so reads are held to
        // that thread as well.
        if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        return this.connecting;
    }

    @Override
    public final boolean isConnected() {
        if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        // Connected means a binder has been delivered. A bind that is still pending only counts as
        // connecting.
        return this.binder != null;
    }

    @Override
    public final Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    @Override
    public final void validateAccount(AccountProvider accountProvider, Set<Scope> set) {
    }

    /**
     * Clears the same state as disconnect, but without unbinding, and then tells the callbacks the
     * connection was suspended.
     */
    final void resetState() {
        this.connecting = false;
        this.binder = null;
        this.connectionCallbacks.onConnectionSuspended(1);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        // Posting defers the update to the handler thread. The callback then receives an empty
        // Bundle.
        this.handler.post(() -> {
            this.connecting = false;
            this.binder = iBinder;
            this.connectionCallbacks.onConnected(new Bundle());
        });
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        // Disconnect handling also runs on the handler thread, through a posted task.
        this.handler.post(new ServiceDisconnectedTask(this));
    }

    @Override
    public final void disconnect() {
        if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        try {
            // unbindService throws IllegalArgumentException when this connection is not bound.
            // Ignoring it lets disconnect run safely twice or before any bind.
            this.context.unbindService(this);
        } catch (IllegalArgumentException unused) {
        }
        this.connecting = false;
        this.binder = null;
    }

    @Override
    public final String getLastDisconnectReason() {
        return this.lastDisconnectReason;
    }

    @Override
    public final int getMinApkVersion() {
        return 0;
    }

    @Override
    public final ApiFeature[] getApiFeatures() {
        return new ApiFeature[0];
    }

    @Override
    public final boolean requiresSignIn() {
        return false;
    }

    @Override
    public final boolean isRemoteService() {
        return false;
    }

    @Override
    public final void onPermissionsResolved(ClientCallbacks.PermissionsCallback permissionsCallback) {
    }

    @Override
    public final void connect(ClientCallbacks.ConnectCallback connectCallback) {
        if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        // An existing binding is dropped first, with its reason recorded. Any error there is
        // ignored so the new bind still goes ahead.
        if (isConnected()) {
            try {
                disconnect("connect() called when already connected");
            } catch (Exception unused) {
            }
        }
        boolean bindService;
        try {
            Intent intent = new Intent();
            // A set component takes precedence over package and action.
            if (this.componentName != null) {
                intent.setComponent(this.componentName);
            } else {
                intent.setPackage(this.packageName).setAction(this.action);
            }
            bindService = this.context.bindService(intent, this, ServiceBindFlags.defaultFlags());
            // The flag mirrors bindService's result: true means a bind is pending until
            // onServiceConnected arrives.
            this.connecting = bindService;
        } catch (SecurityException e) {
            this.connecting = false;
            this.binder = null;
            throw e;
        }
        // A refused bind is reported through the failure listener instead of an exception. The
        // connecting flag is already false at this point.
        if (!bindService) {
            this.binder = null;
            this.failureListener.onConnectionFailed(new ConnectionError(16));
        }
    }

    @Override
    public final void disconnect(String reason) {
        if (Thread.currentThread() != this.handler.getLooper().getThread()) {
            throw new IllegalStateException("This method should only run on the NonGmsServiceBrokerClient's handler thread.");
        }
        // The reason is stored before unbinding, so getLastDisconnectReason can report it
        // afterwards.
        this.lastDisconnectReason = reason;
        disconnect();
    }

    public final void setErrorMessage(String message) {
        this.errorMessage = message;
    }
}
