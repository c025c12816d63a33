package o

import android.content.res.Resources
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.network.global.Constants

/**
 * The servers that the app knows at its start, the one it starts on, and the address that the
 * app's own files are built on.
 */
object EnvironmentSetup {

    @JvmStatic
    fun buildEnvironments(resources: Resources): List<PrismEnvironment> = Constants.AVAILABLE_ENVIRONMENTS.toList()

    // The address saved through the URL setting (UrlPreferences), else the default server.
    @JvmStatic
    fun selectEnvironment(resources: Resources): PrismEnvironment {
        val saved = UrlPreferences.saved(ReportedByUserParams.instance()) ?: return Constants.DEFAULT_ENVIRONMENT
        return Constants.AVAILABLE_ENVIRONMENTS.firstOrNull { it.apiUrl == saved } ?: PrismEnvironment(saved)
    }

    @JvmStatic
    fun applyApiUrl(url: String?) {
        EnvironmentSwitcher.updateBaseUrl(url)
    }
}
