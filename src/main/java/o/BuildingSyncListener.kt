/*
 * Callback for syncByKey's building fetch: a loaded building goes into buildingData, and failures
 * are ignored.
 */
package o

import com.branedex.kmm.core.interfaces.data.Building

class BuildingSyncListener internal constructor(
    private val condition: BillToUseCaseModule
) : ApiModuleListener {

    override fun onFailure(
        message: String
    ) {
    }

    override fun onBuildingLoaded(building: Building) {
        condition.buildingData.setValue(building)
    }
}
