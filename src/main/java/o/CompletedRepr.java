/*
 * Binder proxy for a native barcode detector. Each call marshals its arguments into a request
 * parcel and sends it under a fixed transaction code through the base class. The two detect calls
 * then read an array of BarcodeResult from the reply.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class CompletedRepr extends BinderProxyBase implements IInterface {
    CompletedRepr(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
    }

    /**
     * Same as detect except for transaction code 2; the reply is recycled once createTypedArray
     * has built the array.
     */
    public final BarcodeResult[] detectWithOptions(IObjectWrapper iObjectWrapper, FrameMetadataParcel frameMetadata) throws RemoteException {
        Parcel parcelObtainRequestParcel = obtainRequestParcel();
        BinderParcels.writeBinder(parcelObtainRequestParcel, iObjectWrapper);
        BinderParcels.writeParcelable(parcelObtainRequestParcel, frameMetadata);
        Parcel parcelTransactAndRead = transactAndRead(2, parcelObtainRequestParcel);
        BarcodeResult[] results = parcelTransactAndRead.createTypedArray(BarcodeResult.CREATOR);
        parcelTransactAndRead.recycle();
        return results;
    }

    /**
     * Transaction 3 with an empty request; no reply data is read.
     */
    public final void release() throws RemoteException {
        transactAndRecycle(3, obtainRequestParcel());
    }

    /**
     * Transaction 1: the image wrapper goes in as a binder, then the frame metadata as a
     * parcelable, and the receiver must read them in this order.
     */
    public final BarcodeResult[] detect(IObjectWrapper iObjectWrapper, FrameMetadataParcel frameMetadata) throws RemoteException {
        Parcel parcelObtainRequestParcel = obtainRequestParcel();
        BinderParcels.writeBinder(parcelObtainRequestParcel, iObjectWrapper);
        BinderParcels.writeParcelable(parcelObtainRequestParcel, frameMetadata);
        Parcel parcelTransactAndRead = transactAndRead(1, parcelObtainRequestParcel);
        BarcodeResult[] results = parcelTransactAndRead.createTypedArray(BarcodeResult.CREATOR);
        parcelTransactAndRead.recycle();
        return results;
    }
}
