/*
 * Binder interface of three int-first callbacks: two report a connection with an IBinder, one a
 * result Bundle.
 */
package o;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

public interface ServiceCallbacks extends IInterface {
    void onConnected(int i, IBinder iBinder, Bundle bundle);

    void onConnectedWithData(int i, IBinder iBinder, ConnectionData connectionData);

    void onResult(int i, Bundle bundle);
}
