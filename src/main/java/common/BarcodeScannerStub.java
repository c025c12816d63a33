/*
 * Server-side binder dispatch for BarcodeScanner. Incoming transaction codes are routed to the
 * abstract stop, start and detect methods that a subclass implements, and the list that detect
 * returns is written back as typed parcelables.
 */
package common;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public abstract class BarcodeScannerStub extends BinderStub implements BarcodeScanner {
    public BarcodeScannerStub() {
        super("com.google.mlkit.vision.barcode.aidls.IBarcodeScanner");
    }

    @Override // common.BinderStub
    protected final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        // Codes 1 and 2 carry no arguments, so each reply holds only the no-exception header.
        if (code == 1) {
            stop();
            reply.writeNoException();
        } else if (code == 2) {
            start();
            reply.writeNoException();
        } else if (code != 3) {
            return false;
        } else {
            // Arguments are read in the order the caller wrote them: the image binder first, then
            // the metadata parcelable.
            IBinder binder = data.readStrongBinder();
            ImageMetadataParcel metadata = (ImageMetadataParcel) ParcelCodec.createParcelable(data, ImageMetadataParcel.CREATOR);
            ParcelCodec.enforceNoDataAvail(data);
            List results = detect(IObjectWrapper.Stub.asInterface(binder), metadata);
            // The exception header has to come before the list, because the caller reads the
            // status before the payload.
            reply.writeNoException();
            reply.writeTypedList(results);
        }
        return true;
    }
}
