package o

import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.interfaces.service.EnvironmentManager

/**
 * Moves the app to another server address.
 */
object EnvironmentSwitcher {

    /** The server address last applied; addresses of server files (images) are built on it. */
    @JvmStatic
    var baseUrl: String? = null
        private set

    /**
     * The listed environment with this address, or else the current one (an address outside the
     * list is current as a bare environment).
     */
    @JvmStatic
    fun switchEnvironment(environmentManager: EnvironmentManager, url: String): PrismEnvironment =
        environmentManager.getEnvironmentByApiUrl(url.trim()) ?: environmentManager.currentEnvironment

    @JvmStatic
    fun updateBaseUrl(url: String?) {
        baseUrl = url?.trim()
    }
}
