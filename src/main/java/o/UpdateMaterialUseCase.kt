/*
 * Loads building groups (tags) and buildings from two repositories, turns both into one list of
 * BuildingObject entries, and publishes that list through LiveData. The init coroutine runs first:
 * it takes groups from tags or fetches them, then calls fetchBuildings. That method uses cached
 * buildings or fetches them, then calls publishBuildings. Group entries reset buildingObjects and
 * building entries are appended after them, so groups must be converted before buildings are
 * published. Fetch errors are only logged, and a failed group fetch ends the chain before any
 * buildings load.
 */
package o

import app.AppLogger

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.branedex.kmm.common.params.BuildingGroupParams
import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.data.building.BuildingRepositoryImpl
import com.branedex.kmm.data.buildinggroup.BuildingGroupRepositoryImp
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.prism1.phoenix.core.datalayer.model.BuildingObject
import kotlinx.coroutines.launch

class UpdateMaterialUseCase(
    private val buildingRepository: BuildingRepositoryImpl,
    private val buildingGroupRepository: BuildingGroupRepositoryImp,
    private val userConnectivityProfile: GetUserConnectivityProfileImpl
) : BaseUseCase() {

    /**
     * Combined list, with group entries first and building entries appended by publishBuildings;
     * this same instance is set on buildingObjectsLiveData.
     */
    private var buildingObjects = arrayListOf<BuildingObject>()
    /**
     * After tagsToBuildingObjects returns, this refers to the same list as buildingObjects, so
     * building entries appended later appear here too.
     */
    private var buildingGroups = arrayListOf<BuildingObject>()

    private val buildingObjectsLiveData = MutableLiveData<List<BuildingObject>>()
    /**
     * Has no value until publishBuildings registers buildingObjectsLiveData as its source.
     */
    private val buildingObjectsMediator = MediatorLiveData<List<BuildingObject>>()
    private val buildingsLiveData = MutableLiveData<List<Building>>()
    private val buildings: LiveData<List<Building>> = buildingsLiveData
    private val tagsLiveData = MutableLiveData<List<BuildingTag>>()
    private val tags: LiveData<List<BuildingTag>> = tagsLiveData

    init {
        // Use the cached building groups if present, otherwise fetch them; then load the buildings.
        coroutineScope.launch {
            if (tags.value != null) {
                buildingGroups.clear()
                tags.value?.let { buildingGroups = tagsToBuildingObjects(it) }
                AppLogger.instance.debug("buildingGroups.size=${buildingGroups.size}")
                fetchBuildings()
            } else {
                val params = BuildingGroupParams()
                params.limit = 1000
                params.mobile = true
                params.favBuildingSkip = true
                params.profile = userConnectivityProfile()
                // Suspends inside the coroutine and returns a KmmDataResponse, whose three cases
                // are handled below.
                val response = buildingGroupRepository.getItemsCore(params)
                when (response) {
                    is KmmDataResponse.Success -> {
                        (response.data as PagedResponse<BuildingTag>).results.let { tags ->
                            tagsLiveData.value = tags
                            buildingGroups.clear()
                            // The returned list is buildingObjects itself, so buildingGroups and
                            // buildingObjects now share one instance.
                            buildingGroups = tagsToBuildingObjects(tags)
                            AppLogger.instance.info("buildingGroups.size=${buildingGroups.size}")
                            // Called only after group entries are in place, which keeps building
                            // entries after them in the published list.
                            fetchBuildings()
                        }
                    }
                    is KmmDataResponse.Error -> {
                        // On failure nothing further runs, so no buildings are fetched and both
                        // LiveData objects stay unset.
                        AppLogger.instance.error(response.exception,"Error in fetching Properties")
                    }
                    is KmmDataResponse.ErrorWithMessage -> {
                        AppLogger.instance.error("Error in fetching Properties: ${response.message}")
                    }
                }
            }
        }
    }

    /**
     * Starts a fresh list with one entry per tag. Null ids and names become empty strings,
     * entityCount is narrowed to Int or 0, and entityIds defaults to an empty list. For example, a
     * tag with entityCount 12 gives a count of 12, and one with null gives 0.
     */
    private fun tagsToBuildingObjects(tags: List<BuildingTag>): ArrayList<BuildingObject> {
        buildingObjects = arrayListOf()
        // Empties the previous group list before buildingGroups is reassigned to the new one.
        buildingGroups.clear()
        tags.forEach {
            buildingObjects.add(
                BuildingObject(
                    it.id.orEmpty(),
                    it.name.orEmpty(),
                    "",
                    false,
                    it.entityCount?.toInt() ?: 0,
                    "",
                    "",
                    0,
                    it.entityIds ?: emptyList()
                )
            )
        }
        return buildingObjects
    }

    /**
     * Runs in its own coroutine, so the init coroutine does not wait for it. The fetch adds skinny
     * = true to the parameters used for groups.
     */
    private fun fetchBuildings() {
        coroutineScope.launch {
            if (buildings.value != null) {
                buildings.value?.let { publishBuildings(it) }
            } else {
                val params = BuildingParams()
                params.limit = 1000
                params.mobile = true
                params.skinny = true
                params.favBuildingSkip = true
                params.profile = userConnectivityProfile.invoke()
                val response = buildingRepository.getItemsCore(params)
                when (response) {
                    is KmmDataResponse.Success -> {
                        (response.data as PagedResponse<Building>).results.let { buildings ->
                            buildingsLiveData.value = buildings
                            // Caching in buildingsLiveData first sends a later call down the
                            // cached branch.
                            publishBuildings(buildings)
                        }
                    }
                    is KmmDataResponse.Error -> {
                        AppLogger.instance.error(response.exception,"Error in fetching Properties")
                    }
                    is KmmDataResponse.ErrorWithMessage -> {
                        AppLogger.instance.error("Error in fetching Properties: ${response.message}")
                    }
                }
            }
        }
    }

    /**
     * Appends one entry per building, marked 1 where group entries have 0, with a count of 0 and
     * no ids. toString turns a null field into the text "null". Three groups and five buildings
     * give eight entries, with the groups first.
     */
    private fun publishBuildings(buildings : List<Building>) {
        try {
            buildings.forEach { building ->
                buildingObjects.add(
                    BuildingObject(
                        building.id.toString(),
                        building.name.toString(),
                        building.streetAddress.toString(),
                        false,
                        0,
                        building.city.toString(),
                        building.state.toString(),
                        1,
                        ArrayList()
                    )
                )
            }

            buildingObjectsLiveData.value = buildingObjects
            // Drop the previous registration so the source is observed only once.
            buildingObjectsMediator.removeSource(buildingObjectsLiveData)
            // Each new value of the source is copied into the mediator.
            buildingObjectsMediator.addSource(buildingObjectsLiveData) { data ->
                buildingObjectsMediator.value = data
            }
        } catch (exception: Exception) {
            // An exception stops the appends and the publish, and it is only logged.
            AppLogger.instance.error(exception)
        }
    }

}
