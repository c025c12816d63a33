/*
 * Binder interface: detect maps a wrapped image plus metadata to a raw List; start and stop take
 * no arguments.
 */
package common;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

import java.util.List;

public interface BarcodeScanner extends IInterface {
    List detect(IObjectWrapper image, app.FourIntTimestampParcel metadata);

    void start();

    void stop();
}
