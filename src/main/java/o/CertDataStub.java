/*
 * Binder stub for the ICertData interface: asInterface returns the local CertData when the binder
 * lives in the same process, or wraps it in CertDataProxy, and dispatchTransaction answers
 * incoming calls by writing results to the reply parcel.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class CertDataStub extends BaseStub implements CertData {
    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static CertData asInterface(IBinder binder) {
        IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        return localInterface instanceof CertData ? (CertData) localInterface : new CertDataProxy(binder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Code 1 writes the wrapper and code 2 writes the cert type int; any other code returns
        // false, so this method handles no other transaction.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            int certType = getCertType();
            reply.writeNoException();
            reply.writeInt(certType);
        } else {
            IObjectWrapper wrapper = getWrapper();
            reply.writeNoException();
            ParcelWriter.writeWrapper(reply, wrapper);
        }
        return true;
    }
}
