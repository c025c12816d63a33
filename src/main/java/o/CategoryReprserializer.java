/*
 * Base class for binder proxies. obtainRequestParcel writes the interface token, the caller adds
 * its arguments, and then either transactAndRead returns the reply or transactAndRecycle discards
 * it. Both methods always recycle the request parcel.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class CategoryReprserializer implements IInterface {

    protected final Parcel obtainRequestParcel() {
        Parcel of = Parcel.obtain();
        of.writeInterfaceToken(this.descriptor);
        return of;
    }

    /**
     * The request is always recycled here. The caller owns the returned reply and must recycle it.
     * On any exception, the reply is recycled before the exception is rethrown.
     */
    protected final Parcel transactAndRead(int code, Parcel parcel) throws RemoteException {
        Parcel of = Parcel.obtain();
        try {
            // Flag 0 makes this a two-way call that waits for the reply.
            this.binder.transact(code, parcel, of, 0);
            // Rethrows an exception written into the reply before the caller reads any reply data.
            of.readException();
            return of;
        } catch (Throwable e) {
            of.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }

    /**
     * For calls whose reply carries no data. The request and the reply are both recycled on
     * success and on failure.
     */
    protected final void transactAndRecycle(int code, Parcel parcel) throws RemoteException {
        Parcel of = Parcel.obtain();
        try {
            this.binder.transact(code, parcel, of, 0);
            of.readException();
        } finally {
            parcel.recycle();
            of.recycle();
        }
    }

    private final IBinder binder;
    /**
     * Written as the interface token of every request.
     */
    private final String descriptor;
    @Override
    public final IBinder asBinder() {
        return binder;
    }

    protected CategoryReprserializer(IBinder iBinder, String str) {
        this.binder = iBinder;
        this.descriptor = str;
    }
}
