/*
 * Base for binder proxies. A subclass gets a request parcel stamped with the interface token from
 * newRequestParcel, writes its arguments, then passes it to transactAndRead, which sends it and
 * returns the reply.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class BaseServiceProxy implements IInterface {

    private final String descriptor;

    private final IBinder remote;

    protected BaseServiceProxy(IBinder iBinder, String str) {
        this.remote = iBinder;
        // The given descriptor is ignored; the advertising ID service's one is always used.
        this.descriptor = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
    }

    public final IBinder asBinder() {
        return this.remote;
    }

    protected final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * The request parcel is always recycled. The reply is recycled only when the call throws, so
     * on success the caller owns it and must recycle it.
     */
    protected final Parcel transactAndRead(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking two-way call, so the reply is filled when transact
            // returns.
            this.remote.transact(i, parcel, obtain, 0);
            // Rethrows any exception the remote side wrote into the reply before it reaches the
            // caller.
            obtain.readException();
            return obtain;
        } catch (Throwable e) {
            obtain.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
