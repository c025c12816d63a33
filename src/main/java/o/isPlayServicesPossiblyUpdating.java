/*
 * Binder client proxy for the in-app review service named by its descriptor. A caller gets a
 * parcel from newRequestParcel, which already carries the interface token, appends its arguments,
 * then hands it to transactOneWay, which sends it and recycles it.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class isPlayServicesPossiblyUpdating implements IInterface {
    /**
     * The IBinder for this remote proxy object.
     */
    private final IBinder binder;
    /**
     * The interface descriptor for this remote proxy object.
     */
    private final String descriptor;

    protected final Parcel newRequestParcel() {
        Parcel parcel = Parcel.obtain();
        // The interface token must come first so the receiving stub can check it against the same
        // descriptor before it reads any arguments.
        parcel.writeInterfaceToken(this.descriptor);
        return parcel;
    }

    protected final void transactOneWay(Parcel parcel) throws RemoteException {
        try {
            // Flag 1 is IBinder.FLAG_ONEWAY, so the call returns without waiting and no reply
            // parcel is passed. The transaction code is fixed at 2 for every call through this
            // helper.
            this.binder.transact(2, parcel, null, 1);
        } finally {
            // Recycled in finally even when transact throws, so a caller must not touch the parcel
            // after passing it here.
            parcel.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    protected isPlayServicesPossiblyUpdating(IBinder binder) {
        this.binder = binder;
        this.descriptor = "com.google.android.play.core.inappreview.protocol.IInAppReviewService";
    }
}
