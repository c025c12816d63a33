/*
 * Client-side Binder proxy for the remote barcode detector creator interface named in the
 * constructor. createDetector writes the wrapper and then the payload into a request parcel, sends
 * transaction 1, and turns the binder in the reply into a detector object.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class getPmTaskannotations extends CategoryReprserializer
        implements CreatedFromWrapperRepr {
    getPmTaskannotations(IBinder binder) {
        super(binder, "com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
    }

    @Override  // o.CreatedFromWrapperRepr
    public final CompletedRepr createDetector(IObjectWrapper wrapper, CommentReprserializer payload) throws RemoteException {
        Parcel request = this.obtainRequestParcel();
        // The remote side reads the arguments in the order they are written, so the wrapper must
        // precede the payload.
        getNoCompressorannotations.writeBinder(request, wrapper);
        getNoCompressorannotations.writeParcelable(request, payload);
        Parcel reply = this.transactAndRead(1, request);
        IBinder binder = reply.readStrongBinder();
        CompletedRepr detector;
        // A null binder in the reply yields a null detector rather than an exception.
        if (binder == null) {
            detector = null;
        } else {
            // queryLocalInterface returns the object itself when the binder lives in this process;
            // otherwise a new CompletedRepr proxy wraps the remote binder.
            IInterface local = binder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetector");
            detector = local instanceof CompletedRepr ? (CompletedRepr) local : new CompletedRepr(binder);
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return detector;
    }
}
