/*
 * Builds a ConnectivityMonitor for a Context that reports changes to the listener.
 */
package o;

import android.content.Context;

public interface ConnectivityMonitorFactory {
    ConnectivityMonitor create(Context context, ConnectivityMonitor.Listener listener);
}
