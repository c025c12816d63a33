/*
 * Builds one page of building objects that lists building groups first and plain buildings after
 * them, treating both as one sequence. invoke stamps the user's connectivity profile on params.
 * Unless ignoreTag is set, it fetches groups, then asks the building repository for the rest of
 * the page, using a limit and offset reduced by what the groups used. Counts from both sources are
 * summed into the returned total, and a failure from either source makes the whole result an
 * Error.
 */
package com.branedex.kmm.core.domain.usecase.buildingobject

import com.branedex.kmm.common.ParamsMapper
import com.branedex.kmm.common.params.scope.BuildingObjectParams
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.BuildingObject
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.data.building.BuildingRepository
import com.branedex.kmm.data.buildinggroup.BuildingGroupRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.utils.getLogger

class GetBuildingObjectListUseCaseImpl(
    private val getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    private val buildingRepository: BuildingRepository,
    private val buildingGroupRepository: BuildingGroupRepository,
) :
    GetBuildingObjectListUseCase {

    override fun hasPermission(): Boolean {
        return true
    }

    override suspend operator fun invoke(params: BuildingObjectParams): KmmDataResponse<out PagedResponse<BuildingObject>> {

        // params is mutated here, so the caller sees this profile after the call.
        params.profile = getCurrentUserConnectivityProfile()
        getLogger().d("Current User Profile Mode is: ${params.profile}")
        // hasPermission always returns true and this class is not open, so this early Error is
        // never returned.
        if (!hasPermission()) return KmmDataResponse.Error(Exception("No permission to perform this action"))
        // One accumulator holds group results first and building results after, and its size
        // drives the remaining limit.
        val resultsTag = ArrayList<BuildingObject>()

        // These are working copies of the page window; the group step reduces them and the
        // building request then uses them.
        var limit = params.limit
        var offset = params.offset
        var totalCount = 0

        // Get BuildingGroup
        if (!params.ignoreTag) {

            val buildingTagParam = with(ParamsMapper) { params.toBuildingTagParams() }

            val resultTag = buildingGroupRepository.getItemsCore(buildingTagParam)

            if (resultTag is KmmDataResponse.Success) {
                // The unfiltered group count is added even when a search later drops some of the
                // returned groups.
                totalCount += resultTag.data.count

                // Groups are used only when the page starts inside them. With 5 groups and offset
                // 30 this becomes empty; with offset 0 all returned groups are kept.
                val pageResultTag = if (resultTag.data.count > params.offset) {
                    KmmDataResponse.Success(
                        PagedResponse(
                            resultTag.data.count, "", "", resultTag.data.results
                        )
                    )
                } else {
                    KmmDataResponse.Success(
                        PagedResponse(
                            0, "", "", emptyList()
                        )
                    )
                }

                // The search filter is a case-sensitive contains on the name. A null name becomes
                // empty, so it never matches a non-empty searchText.
                if (params.isSearch == true && params.searchText.isNotEmpty()) {
                    val filteredResults = ArrayList<BuildingObject>()
                    filteredResults.addAll(
                        pageResultTag.data.results.filter {
                            val tagName = it.name ?: ""
                            tagName.contains(params.searchText)
                        }
                    )
                    resultsTag.addAll(filteredResults.toList())
                } else {
                    resultsTag.addAll(pageResultTag.data.results)
                }

                // For example, limit 20, offset 0 and 5 groups give limit 15 and offset -5,
                // clamped to 0. Limit 20, offset 30 and 5 groups keep limit 20 and move offset to
                // 25 for the buildings.
                limit -= resultsTag.size
                // When groups fill the whole page, offset is left unchanged and the limit passed
                // on is zero or less.
                if (limit > 0) {
                    offset -= resultTag.data.count
                    offset = if (offset < 0) 0 else offset
                }
            } else {
                // A failed group fetch returns before any building request is made.
                return KmmDataResponse.Error(Exception("Failed to load building groups"))
            }
        }

        // Get Building
        val mapperBuildingObject = with(ParamsMapper) { params.toBuildingParams() }
        // These replace the window produced by the mapper with the one left over after the group
        // step.
        mapperBuildingObject.offset = offset
        mapperBuildingObject.limit = limit

        // The progress callback given to searchBuildingsPaginated does nothing.
        when (val resultBuildingObject =
            buildingRepository.searchBuildingsPaginated(mapperBuildingObject) {}) {
            is KmmDataResponse.Success -> {
                val totalCountBuildingObject = resultBuildingObject.data.count
                // The building count is added to the total even when no buildings are added to
                // this page.
                totalCount += totalCountBuildingObject

                // Buildings are appended only while room is left in the page. With a limit of zero
                // or less, the request has still been made and its count still counts.
                if (mapperBuildingObject.limit > 0) {
                    // Results are kept only when the adjusted offset falls inside the building
                    // count. For example, offset 25 with 40 buildings keeps them, while offset 45
                    // gives an empty list.
                    val pageResultTag =
                        if (offset in 0 until totalCountBuildingObject) KmmDataResponse.Success(
                            PagedResponse(
                                resultBuildingObject.data.count, "", "", resultBuildingObject.data.results
                            )
                        ) else KmmDataResponse.Success(
                            PagedResponse(
                                0, "", "", emptyList()
                            )
                        )

                    resultsTag.addAll(pageResultTag.data.results)
                    limit = params.limit - resultsTag.size
                    if (limit > 0) {
                        offset -= totalCountBuildingObject
                    }
                }
            }

            is KmmDataResponse.Error, is KmmDataResponse.ErrorWithMessage -> {
                // Both error kinds become one generic Error, and any message from the repository
                // is lost.
                return KmmDataResponse.Error(Exception("Failed to load buildings"))
            }
        }

        // A failed building request yields an error, so Success carries both the tag and the
        // building results and counts.
        return KmmDataResponse.Success(
            PagedResponse(
                totalCount, "", "", resultsTag
            )
        )

    }
}
