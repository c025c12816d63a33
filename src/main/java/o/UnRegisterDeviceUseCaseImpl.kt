package o

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.branedex.kmm.data.offline.OfflineRepository
import org.koin.core.context.GlobalContext

/** The device's network state. */
object UnRegisterDeviceUseCaseImpl {

    // True when the active network reaches the internet.
    @JvmStatic
    fun isOnline(): Boolean {
        val manager = ReportedByUserParams.instance()
            .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager? ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    // Offline changes wait to be pushed and the network is there to push them.
    @JvmStatic
    fun shouldSync(): Boolean = isOnline() && GlobalContext.get().get<OfflineRepository>().isOfflineSyncPending()
}
