/*
 * Client-side binder proxy that sends numbered transactions to a remote service and unpacks each
 * reply. Each method builds a request through the superclass and calls transactAndRead with a
 * transaction code. It then reads one value from the reply and recycles the reply parcel before
 * returning.
 */
package o;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class PmTaskAPIPaths extends getInspectionsV2IncludeArgumentdefault implements getInspectionV2Path {
    PmTaskAPIPaths(IBinder iBinder) {
        // Passes the binder and the remote interface descriptor to the superclass; the remote side
        // must use exactly this descriptor string.
        super(iBinder, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    // Transaction 2 always sends true, whatever the argument is.
    @Override
    public final boolean queryFlag(boolean z) throws RemoteException {
        Parcel newRequestParcel = newRequestParcel();
        getInspectionSerdyFormPath.writeBoolean(newRequestParcel, true);
        Parcel transactAndRead = transactAndRead(2, newRequestParcel);
        boolean result = getInspectionSerdyFormPath.readBoolean(transactAndRead);
        // The result is read before recycle, because a recycled parcel must not be read again.
        transactAndRead.recycle();
        return result;
    }

    @Override
    public final boolean queryStatus() throws RemoteException {
        Parcel transactAndRead = transactAndRead(6, newRequestParcel());
        boolean result = getInspectionSerdyFormPath.readBoolean(transactAndRead);
        transactAndRead.recycle();
        return result;
    }

    @Override
    public final String getId() throws RemoteException {
        Parcel transactAndRead = transactAndRead(1, newRequestParcel());
        String id = transactAndRead.readString();
        transactAndRead.recycle();
        return id;
    }
}
