/*
 * Loads buildings a page at a time into one accumulated list that is exposed through a mediator
 * LiveData, and loads building groups as a sorted, filtered tag list. loadBuildings records
 * whether the call starts a new list, then runs the search in the supplied coroutine context. On
 * success it sorts the page and passes it to addBuildings, which replaces or extends allBuildings
 * and reposts it. isLastPage is shared by both loaders, and each load brackets its work with
 * LoadingTracker calls.
 */
package o

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.BuildingGroupParams
import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.core.domain.usecase.building.SearchBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.buildinggroup.LoadBuildingGroupsUseCaseImpl
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.coroutines.CoroutineContext

class BuildingLoader(
    private val searchBuildingsUseCase: SearchBuildingsUseCase,
    private val callback: BuildingsCallback,
    private val loadBuildingGroupsUseCase: LoadBuildingGroupsUseCaseImpl,
    val coroutineContext: CoroutineContext
) : ViewModel() {

    private val buildingsLiveData = MutableLiveData<List<Building>>()
    /**
     * Observers get the accumulated list from here. It is only fed once buildingsLiveData has been
     * attached as a source inside addBuildings.
     */
    var buildingsResult = MediatorLiveData<List<Building>>()

    private val allBuildings = CopyOnWriteArrayList<Building>()

    var isLastPage = false

    /**
     * Read by addBuildings when a page arrives. It is true for a first page, so the previous
     * results are dropped rather than appended to.
     */
    private var clearOnNextAdd = true

    private val buildingTagsLiveData = MutableLiveData<List<BuildingTag>>()
    val buildingTags: LiveData<List<BuildingTag>> = buildingTagsLiveData

    fun loadBuildings(
        page: Int = 0,
        searchText: String = "",
        firstPage: Boolean = false,
        buildingIds: List<String> = listOf()
    ) {
        // Set before the coroutine starts, so the value in effect when results arrive belongs to
        // the most recent call.
        clearOnNextAdd = firstPage
        viewModelScope.launch(coroutineContext) {
            // Marks the work as running until it is finished
            LoadingTracker.start()
            try {
                val param = BuildingParams()
                param.limit = 50
                param.favBuildingSkip = true
                // Pages are 50 items wide, so page 2 asks for items from offset 100.
                param.offset = page * 50
                param.searchText = searchText
                param.mobile = true
                param.buildingIds = buildingIds
                param.forceFromLocal = true

                val it = searchBuildingsUseCase.invoke(param = param, errorCallback = { ex ->
                    AppLog.error("Error in fetching buildings: ${ex?.message}")
                })

                if(it is KmmDataResponse.Success<*>) {
                    LoadingTracker.finish()
                    AppLog.info("Success in fetching buildings: ${(it.data as List<*>).size}")
                    it.let {
                        // A short page marks the end. If 37 come back, isLastPage becomes true. If
                        // exactly 50 come back, it stays false, even if no more exist.
                        isLastPage = if ((it.data as List<*>).size >= 50) {
                            false
                        } else {
                            true
                        }

                        // Sort ascending by name
                        val sortedBuildings =
                            (it.data as List<Building>).sortedWith(Comparator { o1, o2 ->
                                compareValues(o1.name, o2.name)
                            })
                        addBuildings(sortedBuildings)
                    } ?: run {
                        isLastPage = true
                    }
                }
                else {
                    // Any non-success response is forwarded to the callback, paired with null.
                    callback.errorData.postValue(Pair(it, null))
                }
            } finally {
                LoadingTracker.finish()
            }
        }
    }

    private fun addBuildings(buildings: List<Building>) {
        try {
            // Without this, a new search would be appended to the old results.
            if (clearOnNextAdd) {
                allBuildings.clear()
            }
            allBuildings.addAll(buildings)
            // Posts the accumulated list object itself, so observers see the same growing
            // instance.
            buildingsLiveData.postValue(allBuildings)
            // MediatorLiveData.addSource must run on the main thread. Removing the source first
            // avoids the exception thrown when the same source is added again with a new observer.
            viewModelScope.launch(Dispatchers.Main) {
                buildingsResult.removeSource(buildingsLiveData)
                buildingsResult.addSource(buildingsLiveData) {
                    buildingsResult.postValue(it)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // ---- Building Tags  ----
    suspend fun loadBuildingTags() {
        LoadingTracker.start()
        try {
            val groupParam = BuildingGroupParams().apply {
                limit = 1000
                mobile = true
                favBuildingSkip = true
                sort = SortBy.NAME
                forceFromLocal = true
            }

            val response = loadBuildingGroupsUseCase.invoke(param = groupParam, callback = {
                if (it.isNullOrEmpty()) {
                    buildingTagsLiveData.postValue(listOf())
                } else {
                    // Tags are ordered by name, then groups with no entityIds are dropped.
                    val toPost = it.sortedWith(Comparator { o1, o2 ->
                        compareValues(o1.name, o2.name)
                    }).filter { buildingGroup ->
                        !buildingGroup.entityIds.isNullOrEmpty()
                    }
                    buildingTagsLiveData.postValue(toPost)
                    AppLog.debug("buildingGroups.size=${it.size}")
                    // This shared flag is also set by loadBuildings.
                    isLastPage = true
                }
            }, loadError = {
                buildingTagsLiveData.postValue(listOf())
            })

            // An error result clears the tags, so observers never keep stale groups.
            if (response is KmmDataResponse.Error) {
                buildingTagsLiveData.postValue(listOf())
            }
        } finally {
            LoadingTracker.finish()
        }
    }

    companion object {
        fun buildingCount(): Int {
            // Yields 0 when there is no current user or the user has no building id list.
            return UserSession.currentUser()?.buildingIds?.size ?: 0
        }
    }

    override fun onCleared() {
        super.onCleared()
    }
}
