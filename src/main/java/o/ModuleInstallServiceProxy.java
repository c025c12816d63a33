/*
 * Sends module install requests over Binder to the remote service named by the interface
 * descriptor given to the base class. Each method writes its arguments into a fresh request parcel
 * and sends it synchronously under its own transaction code: 1 to start an install, 2 to install
 * with a listener, and 6 to remove a listener.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class ModuleInstallServiceProxy extends BaseServiceProxy implements IInterface {
    ModuleInstallServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.common.moduleinstall.internal.IModuleInstallService");
    }

    public final void installModules(ModuleRequest request, ModuleCallback callback, InstallListener listener) {
        Parcel newRequestParcel = newRequestParcel();
        // Arguments must be written in the order the remote side reads them. The callback is
        // written as a binder, not as a parcelable.
        ParcelWriter.writeParcelable(newRequestParcel, request);
        ParcelWriter.writeBinder(newRequestParcel, callback);
        ParcelWriter.writeParcelable(newRequestParcel, listener);
        transactSync(2, newRequestParcel);
    }

    public final void removeListener(ListenerCallback listenerCallback, InstallListener listener) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelWriter.writeParcelable(newRequestParcel, listenerCallback);
        ParcelWriter.writeParcelable(newRequestParcel, listener);
        transactSync(6, newRequestParcel);
    }

    public final void startInstall(ModuleRequest request, ModuleCallback callback) {
        Parcel newRequestParcel = newRequestParcel();
        ParcelWriter.writeParcelable(newRequestParcel, request);
        ParcelWriter.writeBinder(newRequestParcel, callback);
        transactSync(1, newRequestParcel);
    }
}
