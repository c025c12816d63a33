/*
 * Picks the monitor type from a check on the ACCESS_NETWORK_STATE permission string and logs which
 * choice was made.
 */
package o;

import android.content.Context;
import android.util.Log;

public final class ConnectivityMonitorFactoryImpl implements ConnectivityMonitorFactory {
    @Override
    public ConnectivityMonitor create(Context context, ConnectivityMonitor.Listener listener) {
        // Only a result of 0 counts as granted. Any other value gives the no-op monitor.
        boolean permissionGranted = getModel.write(context, "android.permission.ACCESS_NETWORK_STATE") == 0;
        // Level 3 is Log.DEBUG, so the message appears only when debug logging is on for this tag.
        if (Log.isLoggable("ConnectivityMonitor", 3)) {
            Log.d("ConnectivityMonitor", permissionGranted ? "ACCESS_NETWORK_STATE permission granted, registering connectivity monitor" : "ACCESS_NETWORK_STATE permission missing, cannot register connectivity monitor");
        }
        return permissionGranted ? new ConnectivityMonitorImpl(context, listener) : new NoOpConnectivityMonitor();
    }
}
