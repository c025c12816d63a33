package shared

import android.content.Context
import com.branedex.kmm.core.interfaces.service.EnvironmentManager
import com.branedex.prism1.phoenix.core.datalayer.model.RegionObject
import o.EnvironmentSwitcher
import o.UrlPreferences

/**
 * Switches the app to a region's server environment, as the URL setting does: the environment
 * becomes current, its address is saved and the network layer follows it.
 */
class RegionSwitcher private constructor() {

    private fun switchRegion(context: Context, environmentManager: EnvironmentManager, region: RegionObject) {
        val environment = environmentManager.availableEnvironments.firstOrNull { RegionPreferences.idOf(it) == region.id }
            ?: return
        environmentManager.setCurrentEnvironment(environment)
        UrlPreferences.save(context, UrlPreferences.keyFor(environment))
        EnvironmentSwitcher.updateBaseUrl(environment.apiUrl)
    }

    companion object {
        @JvmField
        val INSTANCE = RegionSwitcher()

        /** The keyed table that RegionsFragment calls: 0 switches to the region in args[3]. */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, salt: Int): Any? {
            return when (first + second) {
                0 -> (args[0] as RegionSwitcher).switchRegion(args[1] as Context, args[2] as EnvironmentManager, args[3] as RegionObject)
                else -> throw IllegalArgumentException("No region action for ${first + second}")
            }
        }
    }
}
