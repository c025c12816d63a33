/*
 * Client-side base for Binder proxies. Subclasses get a request parcel stamped with the interface
 * descriptor from newRequestParcel and fill it. They then pass it to transactForReply or
 * transactOneWay, which consume the request and recycle it.
 */
package app;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public class BinderProxyBase implements IInterface {
    private final IBinder binder;
    private final String descriptor;

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public final Parcel newRequestParcel() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.descriptor);
        return obtain;
    }

    /**
     * Sends synchronously with flags 0 and rethrows any exception the remote side wrote into the
     * reply. The caller owns the returned reply and must recycle it; the request is recycled here
     * in every case.
     */
    public final Parcel transactForReply(int code, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(code, parcel, obtain, 0);
                obtain.readException();
                return obtain;
            } catch (Throwable e) {
                obtain.recycle();
                throw e;
            } finally {
                parcel.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public BinderProxyBase(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    /**
     * Also waits for the reply, but only to surface a remote exception, and then recycles both
     * parcels.
     */
    public final void transactOneWay(int code, Parcel parcel) {
        try {
            Parcel obtain = Parcel.obtain();
            try {
                this.binder.transact(code, parcel, obtain, 0);
                obtain.readException();
            } finally {
                parcel.recycle();
                obtain.recycle();
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
