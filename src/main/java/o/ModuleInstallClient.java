/*
 * Configures a bound-service client for the module install service by overriding the base class's
 * hooks. These set the start action, interface descriptor, feature list, minimum APK version and
 * two fixed flags. createServiceInterface turns the binder delivered on connection into the
 * service interface.
 */
package o;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

public final class ModuleInstallClient extends BoundServiceClient {
    protected ModuleInstallClient(Context context, Looper looper, ClientConfig clientConfig, ConnectionCallbacks connectionCallbacks, ConnectionFailureListener failureListener) {
        super(context, looper, 308, clientConfig, connectionCallbacks, failureListener);
    }

    @Override
    public final ApiFeature[] getFeatures() {
        return ModuleInstallFeatures.FEATURES;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        // With no binder there is nothing to wrap, so no interface is returned.
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
        // queryLocalInterface yields a matching object only for an in-process binder registered
        // under this descriptor. Otherwise a new proxy wraps the remote binder.
        if (queryLocalInterface instanceof ModuleInstallServiceProxy) {
            return (ModuleInstallServiceProxy) queryLocalInterface;
        }
        return new ModuleInstallServiceProxy(iBinder);
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.chimera.container.moduleinstall.ModuleInstallService.START";
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService";
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final boolean requiresGooglePlayServices() {
        return true;
    }

    @Override
    public final boolean isSystemModule() {
        return true;
    }
}
