/*
 * Receiving side of the barcode-scanner-creator binder interface: asInterface gives callers the
 * in-process implementation or a proxy, and onTransactInternal unpacks call 1 into
 * newBarcodeScanner and writes back its result.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class BarcodeScannerCreatorStub extends BinderStub implements BarcodeScannerCreator {
    public BarcodeScannerCreatorStub() {
        super("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
    }

    public static BarcodeScannerCreator asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface iInterface = binder.queryLocalInterface("com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
        // queryLocalInterface yields the object itself when it lives in this process, so calls
        // skip marshalling; otherwise a proxy wraps the remote binder.
        if (iInterface instanceof BarcodeScannerCreator) {
            return (BarcodeScannerCreator) iInterface;
        }
        return new BarcodeScannerCreatorProxy(binder);
    }

    @Override
    protected final boolean onTransactInternal(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            // Arguments are read in the order the caller wrote them, the wrapper binder and then
            // the typed options, and a null scanner goes back as a null binder.
            IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(data.readStrongBinder());
            BarcodeScannerOptionsParcel parcelableBarcodeScannerOptions = (BarcodeScannerOptionsParcel) ParcelHelper.readTypedParcelable(data, BarcodeScannerOptionsParcel.CREATOR);
            ParcelHelper.finishReading(data);
            IInterface fltForLabeledImageZoomproxy = newBarcodeScanner(wrapper, parcelableBarcodeScannerOptions);
            reply.writeNoException();
            if (fltForLabeledImageZoomproxy == null) {
                reply.writeStrongBinder(null);
            } else {
                reply.writeStrongBinder(fltForLabeledImageZoomproxy.asBinder());
            }
            return true;
        }
        // Any code other than 1 returns false, reporting the transaction as not handled.
        return false;
    }
}
