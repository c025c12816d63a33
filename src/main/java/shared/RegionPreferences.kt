/*
 * Keeps the applied region's id and name in private shared preferences and reads them back,
 * falling back to the environment manager's current environment when nothing is stored. idOf is
 * also how RegionSwitcher and RegionsUseCase match a region to an environment.
 */
package shared

import android.content.Context
import com.branedex.kmm.core.global.PrismEnvironment
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.prism1.phoenix.core.datalayer.model.RegionObject
import o.ReportedByUserParams

/** The region (server environment) in use: its id is the environment's key, else its API address. */
object RegionPreferences {

    private const val PREFERENCES = "region_settings"
    private const val KEY_ID = "region_id"
    private const val KEY_NAME = "region_name"

    @JvmStatic
    fun idOf(environment: PrismEnvironment): String = environment.key ?: environment.apiUrl ?: ""

    private fun preferences() =
        ReportedByUserParams.instance().getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    @JvmStatic
    fun getCurrentRegionId(): String? =
        preferences().getString(KEY_ID, null) ?: idOf(KmmServiceLocator.environmentManager.currentEnvironment)

    @JvmStatic
    fun getCurrentRegionName(): String? =
        preferences().getString(KEY_NAME, null) ?: KmmServiceLocator.environmentManager.currentEnvironment.name

    @JvmStatic
    fun setCurrentRegion(region: RegionObject) {
        // Both keys go into one edit, so they change together; apply() updates memory at once and
        // writes to disk later.
        preferences().edit().putString(KEY_ID, region.id).putString(KEY_NAME, region.name).apply()
    }
}
