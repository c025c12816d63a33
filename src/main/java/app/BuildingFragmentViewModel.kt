/*
 * Holds the building list, search results and one building's detail, and exposes each through
 * LiveData that it fills with postValue from coroutines. At creation it loads the current user.
 * getBuildings fetches either a server search or the full list, and it refreshes the cached
 * `buildings` list only when the query is null or empty. observeSearchQueries turns a stream of
 * typed queries into list updates. It uses the server or filters that cache locally, so local
 * filtering and the empty-query reset show nothing until an unfiltered getBuildings call has
 * filled the cache. getBuildingDetail runs work-order extraction first and then fetches the
 * building.
 */
package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.core.domain.usecase.building.BuildingDetailUseCase
import com.branedex.kmm.core.domain.usecase.building.GetBuildingListUseCase
import com.branedex.kmm.core.domain.usecase.building.SearchBuildingsUseCase
import com.branedex.kmm.core.domain.usecase.workorder.ExtractWorkOrderDataUseCase
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import timber.log.Timber

class BuildingFragmentViewModel constructor(
    private val ioDispatcher: CoroutineDispatcher,
    private val getBuildingListUseCase: GetBuildingListUseCase,
    private val searchBuildingsUseCase: SearchBuildingsUseCase,
    private val buildingDetailUseCase: BuildingDetailUseCase,
    private val extractWorkOrderDataUseCase: ExtractWorkOrderDataUseCase
) : ViewModel() {
    private val _buildingsLiveData = MutableLiveData<List<Building>>()
    val buildingsLiveData: LiveData<List<Building>> = _buildingsLiveData
    private val _currentUser = MutableLiveData<CurrentUser>()
    val currentUser: LiveData<CurrentUser> = _currentUser
    private var totalCount: Int = 0
    /**
     * Full, unfiltered list, replaced only by getBuildings with a null or empty query; callers can
     * read it, but only this class reassigns it.
     */
    var buildings = mutableListOf<Building>()
        private set

    private val _buildingDetail = MutableLiveData<Building>()
    val buildingDetail: LiveData<Building> = _buildingDetail

    var searchText = androidx.lifecycle.MutableLiveData<String>()


    init {
        // Runs on ioDispatcher, so results must go through postValue rather than setValue.
        viewModelScope.launch(ioDispatcher) {
            try {
                val user = UserSession.getCurrentUser()
                // Also false for a null user, so that case is logged as an error and
                // `_currentUser` stays unset.
                if (user?.id != null) {
                    _currentUser.postValue(user)
                    UserTracker.setUser(user)
                } else {
                    Timber.tag("BuildingFragmentViewModel").e("Error in loading Current user: ")

                }
            } catch (e: Exception) {
                Timber.tag("BuildingFragmentViewModel")
                    .e(e, "Error in loading Current user")

            }

        }
    }

    /**
     * Debounces the search queries; an empty query restores the full list, any other
     * query is searched on the server or filtered locally, depending on the search setting.
     */
    fun observeSearchQueries(queries: Flow<String>) {
        viewModelScope.launch {
            // Only a query that stays unchanged for 2000 ms passes: typing "ab" then "abc" within
            // two seconds emits just "abc".
            queries.debounce(2000L)
                .filter { query ->
                    if (query.isEmpty()) {
                        _buildingsLiveData.postValue(buildings)
                        false
                    } else {
                        true
                    }
                }
                .distinctUntilChanged()
                .flatMapLatest { query ->
                    if (BuildingSearchSettings.isServerSearchEnabled()) {
                        // getBuildings posts the list itself and returns it, and collect posts the
                        // returned list again. When it fails, it returns an empty list, which
                        // collect posts too.
                        flow { emit(getBuildings(query)) }
                    } else {
                        filterBuildings(query)
                    }
                }
                .collect { _buildingsLiveData.postValue(it) }
        }
    }

     /**
      * Returns the fetched buildings, or an empty list after an error response or an exception; it
      * is also called directly, with null, to load the cache.
      */
     suspend fun getBuildings(query: String?):List<Building> {
         val tempList = arrayListOf<Building>()
        try {
            // Marks the app as busy until the request has finished
            LoadingCounter.increment()
            // Checks the setting again, so server or list mode is chosen on every call, not only
            // from the search flow.
            if (BuildingSearchSettings.isServerSearchEnabled()) {
                val buildingsParams = BuildingParams().apply {
                    // A null query is sent as an empty search text, capped at 200 results.
                    searchText = query ?: ""
                    limit = 200
                }
                val result = searchBuildingsUseCase(buildingsParams, null)
                when (result) {
                    is KmmDataResponse.Success -> {
                        // The server results are sorted by name here, on the client.
                        val buildingList = result.data.sortedBy { it.name }
                        tempList.addAll(buildingList)
                        if (query.isNullOrEmpty()) {
                            buildings.clear()
                            buildings.addAll(buildingList)
                        }
                        // In server mode the count is the number of building ids on the user, not
                        // the size of the returned page.
                        totalCount = UserSession.getCurrentUser()?.buildingIds?.size ?: 0
                        _buildingsLiveData.postValue(tempList)

                    }

                    is KmmDataResponse.Error -> {
                        Timber.tag("BuildingFragmentViewModel").e(result.exception, "Error in fetching Properties")
                    }

                    is KmmDataResponse.ErrorWithMessage -> {
                        Timber.tag("BuildingFragmentViewModel").e("Error in fetching Properties: ${result.message}")

                    }
                }
            } else {
                val buildingsParams = BuildingParams().apply {
                    favBuildingSkip = true
                    sort = SortBy.NAME
                }
                // In list mode the query is never sent: a non-empty query still returns the full
                // list, but it leaves the cache unchanged.
                val result = getBuildingListUseCase(buildingsParams)
                when (result) {
                    is KmmDataResponse.Success -> {
                        val buildingList = result.data.results
                        Timber.tag("BuildingFragmentViewModel").d("getAllBuildings_onSuccess_size2=${buildingList.size}")
                        tempList.addAll(buildingList)
                        if (query.isNullOrEmpty()) {
                            buildings.clear()
                            buildings.addAll(buildingList)

                        }
                        totalCount = buildingList.size
                        _buildingsLiveData.postValue(tempList)


                    }

                    is KmmDataResponse.Error -> {
                        Timber.tag("BuildingFragmentViewModel").e(result.exception, "Error in fetching Properties")
                    }

                    is KmmDataResponse.ErrorWithMessage -> {
                        Timber.tag("BuildingFragmentViewModel").e("Error in fetching Properties: ${result.message}")
                    }
                }
            }
        } catch (e: Exception) {
            // Exceptions are logged at debug level only, and the list returned is whatever
            // `tempList` held when the failure happened.
            Timber.tag("BuildingFragmentViewModel").d(e)

        } finally {
            // Runs even when an exception was thrown, so every increment above is matched by a
            // decrement.
            LoadingCounter.decrement()
        }
        return tempList
    }

    private fun filterBuildings(query: String): Flow<List<Building>> {
        // The match ignores case on name and street address but not on id: query "main" matches an
        // address "12 Main St". The filter runs once, when this is called, on the cache as it is
        // at that moment.
        val filtered = buildings.filter {
            (it.name?.contains(query, ignoreCase = true) == true) ||
            (it.streetAddress?.contains(query, ignoreCase = true) == true) ||
            (it.id?.contains(query) == true)
        }.sortedBy { it.name }
        return flow { emit(filtered) }
    }

    fun getBuildingDetail(id: String) {
        Timber.i("getBuildingDetail: $id")
        viewModelScope.launch(ioDispatcher) {
            val workOrderParams = WorkOrderParams()
            workOrderParams.buildingIds = listOf(id)
            // This is awaited before the detail request starts, and its result is discarded.
            extractWorkOrderDataUseCase(workOrderParams)
            val buildingParams = BuildingParams().apply {
                itemId = id
            }

            val result = buildingDetailUseCase(buildingParams, null)
            // On either error branch `_buildingDetail` keeps its previous value, so observers see
            // no change.
            when (result) {
                is KmmDataResponse.Success -> {
                    _buildingDetail.postValue(result.data)

                }

                is KmmDataResponse.Error -> {
                    Timber.e(result.exception, "Error in fetching Building Detail")
                }

                is KmmDataResponse.ErrorWithMessage -> {
                    Timber.e("Error in fetching Building Detail: ${result.message}")
                }
            }

        }
    }

    companion object
}
