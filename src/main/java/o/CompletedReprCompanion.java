/*
 * Turns a binder for the detector-creator interface into a CreatedFromWrapperRepr.
 */
package o;

import android.os.IBinder;
import android.os.IInterface;

public abstract class CompletedReprCompanion extends BinderStubBase implements CreatedFromWrapperRepr {
    /**
     * Null gives null; a local implementation in this process is returned directly, and any other
     * binder is wrapped in a DetectorCreatorProxy.
     */
    public static CreatedFromWrapperRepr asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface iInterfaceQueryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.vision.barcode.internal.client.INativeBarcodeDetectorCreator");
        return iInterfaceQueryLocalInterface instanceof CreatedFromWrapperRepr ? (CreatedFromWrapperRepr) iInterfaceQueryLocalInterface : new DetectorCreatorProxy(iBinder);
    }
}
