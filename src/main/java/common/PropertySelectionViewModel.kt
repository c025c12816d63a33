package common

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.domain.usecase.building.GetBuildingListUseCase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.PatchFavBuildingsUseCase
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import shared.SelectedBuildings
import timber.log.Timber

/**
 * The property screen's view model (PropertySelectionFragment): the user's buildings page by page,
 * narrowed by the search text and by the list filter (all or favourites), the favourites saved to
 * the server, and the chosen buildings that scope the task lists.
 */
class PropertySelectionViewModel(
    private val getBuildingList: GetBuildingListUseCase,
    private val patchFavBuildings: PatchFavBuildingsUseCase,
    private val getCurrentUser: GetCurrentUserUseCase,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : ViewModel() {

    /** Which buildings the list shows. */
    enum class ListFilter { All, Favourites }

    private val properties = MutableLiveData<List<Building>>()
    private val empty = MutableLiveData<Boolean>()
    private val favourites = MutableLiveData<List<String>>()
    private val error = MutableLiveData<String>()

    val propertyList: LiveData<List<Building>> = properties
    /** True when the search and filter match no building: the screen shows its empty view. */
    val isEmpty: LiveData<Boolean> = empty
    val favouriteIds: LiveData<List<String>> = favourites
    val errorMessage: LiveData<String> = error

    var isLastPage = false
        private set

    /**
     * Loads page [page] (from 0) of the buildings that match [searchText] and [listFilter]; page 0
     * starts the list again, later pages are added to it.
     */
    fun loadPropertyList(searchText: String, page: Int, listFilter: ListFilter) {
        viewModelScope.launch(dispatcher) {
            val params = BuildingParams().apply {
                this.searchText = searchText
                // The stored buildings (offline) are narrowed by nameLike, as the repository's own search sets it.
                nameLike = searchText
                isSearch = searchText.isNotEmpty()
                isFavBuildingSkip = listFilter == ListFilter.All
                limit = PAGE_SIZE
                offset = page * PAGE_SIZE
            }
            when (val response = getBuildingList(params)) {
                is KmmDataResponse.Success -> {
                    val shown = if (page == 0) emptyList() else properties.value.orEmpty()
                    val all = shown + response.data.results
                    isLastPage = all.size >= response.data.count
                    properties.postValue(all)
                    empty.postValue(all.isEmpty())
                }
                is KmmDataResponse.Error -> failed(response.exception.message ?: response.exception.toString())
                is KmmDataResponse.ErrorWithMessage -> failed(response.message)
            }
        }
    }

    /** Reads the user's favourite buildings (the stars of the list's rows). */
    fun loadFavourites() {
        viewModelScope.launch(dispatcher) {
            try {
                favourites.postValue(getCurrentUser().favBuildingIds.orEmpty())
            } catch (e: Exception) {
                failed(e.message ?: e.toString())
            }
        }
    }

    /** Saves [buildingIds] as the user's favourite buildings on the server. */
    fun saveFavourites(buildingIds: List<String>) {
        viewModelScope.launch(dispatcher) {
            when (val response = patchFavBuildings(buildingIds) {}) {
                is KmmDataResponse.Success -> favourites.postValue(response.data.favBuildingIds.orEmpty())
                is KmmDataResponse.Error -> failed(response.exception.message ?: response.exception.toString())
                is KmmDataResponse.ErrorWithMessage -> failed(response.message)
            }
        }
    }

    /** The chosen buildings scope the task lists and the dashboard's counts. */
    fun selectBuildings(buildingIds: List<String>) {
        SelectedBuildings.dispatch(arrayOf<Any?>(buildingIds), 488931024, -488931023, System.currentTimeMillis().toInt())
    }

    private fun failed(message: String) {
        Timber.tag("PropertySelection").e(message)
        error.postValue(message)
    }

    private companion object {
        const val PAGE_SIZE = 20
    }
}
