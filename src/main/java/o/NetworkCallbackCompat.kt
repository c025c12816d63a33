/*
 * ConnectivityManager extension that passes the callback straight to
 * registerDefaultNetworkCallback, with no version check.
 */
@file:JvmName("NetworkCallbackCompat")

package o

import android.net.ConnectivityManager

fun ConnectivityManager.registerDefaultNetworkCallbackCompat(networkCallback: ConnectivityManager.NetworkCallback) {
    registerDefaultNetworkCallback(networkCallback)
}
