/*
 * Client-side binder proxy for a remote barcode scanner creator, bound to the named interface
 * descriptor that it passes to its parent.
 */
package app;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BarcodeScannerProxy
extends RemoteProxy
implements ScannerCreator {
    BarcodeScannerProxy(IBinder iBinder) {
        super(iBinder, "com.google.mlkit.vision.barcode.aidls.IBarcodeScannerCreator");
    }

    @Override
    public final ScannerHandle newBarcodeScanner(IObjectWrapper iObjectWrapper, ScannerOptions options) {
        throw null;
    }
}
