/*
 * A connectivity component whose listener gets a boolean for whether the network is connected.
 */
package o;

public interface ConnectivityMonitor extends ConnectivityComponent {

    interface Listener {
        void onNetworkChanged(boolean isConnected);
    }
}
