/*
 * A client-side Binder proxy for the ICertData interface. Each method sends a request with no
 * arguments through the BinderInterfaceProxy helpers and reads one value from the reply.
 * Transaction code 1 returns a wrapped object and code 2 returns an int.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CertDataProxy extends BinderInterfaceProxy implements CertData {
    CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }

    @Override // o.CertData
    public final int getCertCode() throws RemoteException {
        Parcel reply = transactForReply(2, obtainRequest());
        int readInt = reply.readInt();
        // The reply is recycled only after its value has been read out, because a recycled Parcel
        // must not be read.
        reply.recycle();
        return readInt;
    }

    @Override // o.CertData
    public final IObjectWrapper getCertWrapper() throws RemoteException {
        Parcel reply = transactForReply(1, obtainRequest());
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return wrapper;
    }
}
