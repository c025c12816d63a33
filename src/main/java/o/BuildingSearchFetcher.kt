/*
 * Loads one page of up to 50 buildings that match a search text, sorted by name in ascending
 * order, through the use case's search use case. A success response updates the last-page flag and
 * publishes a copy of the buildings to the buildings state. Any other response is published to the
 * failure state, paired with null.
 */
package o

import app.AppLogger

import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.common.sort.SortOrder
import com.branedex.kmm.network.service.KmmDataResponse

suspend fun AddMarkupLocationUseCaseImpl.buildingSearchFetcher(
    page: Int,
    searchText: String,
    initialLocationId: String?
) {
    try {
        LoadPmTasksUseCaseImpl.begin()
        searchBuildingsUseCase
            .invoke(BuildingParams().apply {
                limit = 50
                // Pages start at zero, so page 2 skips the first 100 results.
                offset = 50 * page
                favBuildingSkip = true
                this.searchText = searchText
                sort = SortBy.NAME
                order = SortOrder.ASCENDING
                // The initial location is kept in the results and marked as the primary building.
                preservedIds = initialLocationId?.let { listOf(it) } ?: emptyList()
                primaryBuildingId = initialLocationId
            }, BuildingFetchErrorHandler)
            .also {
                if (it is KmmDataResponse.Success) {
                    LoadPmTasksUseCaseImpl.end()
                    AppLogger.info("Success in fetching buildings: ${it.data}")
                    val buildings = it.data
                    if (buildings != null) {
                        // Less than a full page means there is nothing more to load.
                        setLastPageReached(buildings.size < 50)
                        buildingsState.update(ArrayList(buildings))
                    } else {
                        // Null data is treated as the end of the list.
                        setLastPageReached(true)
                    }
                } else {
                    state.failure.update(Pair(it, null))
                }
            }
    } finally {
        // This runs after a success, after a failure, and after an exception thrown by the search.
        LoadPmTasksUseCaseImpl.end()
    }
}
