/*
 * Fetches the floors of given buildings, each with its suites, and republishes them as LiveData
 * for observers. loadFloors asks the use case for the floors on the injected dispatcher and stores
 * the result in floorsSearch, which is exposed as floors. refreshSuites subscribes spacesMutable
 * to floors, so each new floor list is reduced to one entry per floor id. The reduced list is
 * published both as floorsPublic and, flattened into floor and suite entries, as spaces.
 * BusyCounter is raised at the start of each call and lowered in its finally block.
 */
package app

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.common.sort.SortOrder
import com.branedex.kmm.core.domain.usecase.space.LoadFloorSpacesUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfileImpl
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.kmm.core.interfaces.data.Space
import com.branedex.kmm.network.representation.SpaceRepr
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class SuitesViewModel(
    private val coroutineContext: CoroutineDispatcher,
    private val loadFloorSpacesUseCase: LoadFloorSpacesUseCaseImpl,
    private val userConnectivityProfile: GetUserConnectivityProfileImpl,
) : ViewModel() {

    /**
     * Holds the latest fetched floors; both mediator outputs are derived from what it emits.
     */
    private val floorsSearch = MutableLiveData<List<BuildingFloor>>()
    val floors :LiveData<List<BuildingFloor>> = floorsSearch
    val spacesMutable = MediatorLiveData<List<Space>>()
    val spaces :LiveData<List<Space>> = spacesMutable
    private val floorsMutable = MediatorLiveData<List<BuildingFloor>>()
    val floorsPublic:LiveData<List<BuildingFloor>> = floorsMutable

    companion object {

        // Flattens floors and their suites into one list; suites carry the id of their floor.
        fun flattenFloors(floors: List<BuildingFloor>): List<Space> {
            val spaces = mutableListOf<Space>()
            // For example, floor F1 with suites S1 and S2 yields F1, S1, S2, in that order; a
            // floor whose suites is null contributes only its own entry.
            floors.forEach { floor: BuildingFloor ->
                spaces.add(SpaceRepr(floor.id, floor.name))
                floor.suites?.forEach { space: Space ->
                    spaces.add(SpaceRepr(space).copy(floorId = floor.id))
                }
            }
            return spaces
        }
        /**
         * Does nothing when any entry already has the floor's id, so repeated calls add the floor
         * at most once.
         */
        fun addFloorIfMissing(spaces: MutableList<Space>, floor: BuildingFloor) {
            if (spaces.any { it.id == floor.id }) {
                return
            }
            spaces.add(SpaceRepr(floor.id, floor.name))
        }
        fun removeFloorSpaces(floor: BuildingFloor?, spaces: MutableList<Space>) {
            // Drops the floor's own entry and every suite entry whose floorId matches it.
            spaces.removeAll { space: Space ->
                space.id == floor?.id || space.floorId == floor?.id
            }
        }
    }

    fun loadFloors(buildingIds: List<String>, onLoaded: ((floors: List<BuildingFloor>) -> Unit)?) {
        AppLogger.debug("loadSuites=${buildingIds}")
        // LiveData value assignment must happen on the main thread, so the code below expects the
        // dispatcher to be a main one.
        viewModelScope.launch(coroutineContext) {
            try {
                // Paired with the decrement in finally, so the counter stays balanced even when
                // the request throws.
                BusyCounter.increment()
                val params = BuildingFloorParams().apply {
                    // Requests one page of at most 1000 floors, sorted by name in ascending order.
                    setLimit(1000)
                    setBuildingIds(buildingIds)
                    setSort(SortBy.NAME)
                    setOrder(SortOrder.ASCENDING)
                    setProfile(userConnectivityProfile())
                }
                when (val response = loadFloorSpacesUseCase.invoke(params) { }) {
                    is KmmDataResponse.Success -> {
                        // When the response succeeds but has null data, floors keeps its old value
                        // and onLoaded is not called.
                        response.data?.let { fetchedObjects ->
                            floorsSearch.value = fetchedObjects
                            onLoaded?.invoke(fetchedObjects)
                        }
                    }
                    is KmmDataResponse.Error -> {
                        AppLogger.error(response.exception, "Error in fetching Suites")
                    }

                    is KmmDataResponse.ErrorWithMessage -> {
                        AppLogger.error("Error in fetching Suites: ${response.message}")
                    }
                    else -> Unit
                }
            } catch (e: Exception) {
                AppLogger.error(e)
            } finally {
                BusyCounter.decrement()
            }
        }
    }

    /**
     * Runs synchronously, so the busy count covers only the subscription setup and not the later
     * emissions.
     */
    fun refreshSuites() {
        try {
            BusyCounter.increment()
            val spaces = mutableListOf<BuildingFloor>()
            // addSource throws if the same source is added again with a different observer, so
            // removing it first lets repeated calls replace the observer.
            spacesMutable.removeSource(floors)
            floorsMutable.removeSource(floors)
            spacesMutable.addSource(floors) { items ->
                spaces.clear()
                spaces.addAll(items)
                // Keeps the first floor for each id, in the original order; for example, floors A,
                // B, A2 with A2 sharing A's id become A, B.
                val distinctList = mutableListOf<BuildingFloor>()
                val seenIds = mutableSetOf<String>()
                for (space in spaces) {
                    val id = space.id
                    if (seenIds.add(id)) {
                        distinctList.add(space)
                    }
                }
                floorsMutable.value = distinctList

                // This second pass uses the same rule on the same input, so it produces the same
                // list as distinctList.
                val distinctSpaces = mutableListOf<BuildingFloor>()
                val spaceIds = mutableSetOf<String>()
                for (space in spaces) {
                    val id = space.id
                    if (spaceIds.add(id)) {
                        distinctSpaces.add(space)
                    }
                }
                spacesMutable.value = flattenFloors(distinctSpaces)
            }
        } catch (e: Exception) {
            AppLogger.error(e)
        } finally {
            BusyCounter.decrement()
        }
    }
}
