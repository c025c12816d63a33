/*
 * Binder interface that produces a BarcodeScanner from a wrapped object and an options parcel.
 */
package common;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface BarcodeScannerFactory extends IInterface {
    BarcodeScanner newBarcodeScanner(IObjectWrapper wrapper, ipc.IntFlagParcel options);
}
