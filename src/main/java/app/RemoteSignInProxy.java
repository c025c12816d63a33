/*
 * Client-side binder proxy that forwards a request string, a bundle and a callback binder to a
 * remote service in one one-way call.
 */
package app;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class RemoteSignInProxy extends BaseBinderProxy implements RequestService {
    RemoteSignInProxy(IBinder iBinder) {
        super(iBinder);
    }

    @Override // app.RequestService
    public final void sendRequest(String str, Bundle bundle, RequestCallback signInButton) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        newRequestParcel.writeString(str);
        // Written between the string and the bundle's contents, so the receiving side must read
        // the fields in this same order.
        newRequestParcel.writeInt(1);
        // The bundle must be non-null here, since its own writeToParcel is called.
        bundle.writeToParcel(newRequestParcel, 0);
        // The callback must itself be an IBinder, or the cast throws ClassCastException.
        newRequestParcel.writeStrongBinder((IBinder) signInButton);
        // One-way transaction: the call returns without waiting for the remote side.
        transactOneWay(newRequestParcel);
    }
}
