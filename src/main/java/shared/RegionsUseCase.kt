package shared

import com.branedex.kmm.core.interfaces.service.EnvironmentManager
import com.branedex.prism1.phoenix.core.datalayer.model.RegionObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The regions sheet's data: each server environment the app knows is a region (its key and name),
 * and the region picked in the sheet until it is applied or the sheet is closed.
 */
class RegionsUseCase(private val environmentManager: EnvironmentManager) {

    val regions: Flow<List<RegionObject>>
        get() = flowOf(environmentManager.availableEnvironments.map { RegionObject(RegionPreferences.idOf(it), it.name ?: it.shortName ?: "") })

    var selectedRegion: RegionObject? = null

    companion object {
        /** Remembers the applied region's id for the next launch. */
        @JvmStatic
        fun saveRegion(region: RegionObject) {
            RegionPreferences.setCurrentRegion(region)
        }
    }
}
