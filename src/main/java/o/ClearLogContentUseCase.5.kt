/*
 * Builds building-count request parameters from the selected buildings, building groups and an
 * optional saved filter, runs the building-counts use case, and routes the result to per-module
 * count holders. On success it sums the page's counts into the holder that matches the module
 * type. On either error kind it logs via Timber, resets that module's count to 0, and sets
 * errorMessage only while errorText holds no text. Only the plain Error case also forwards the
 * response to loadDataUseCase._dataFlow. The lateinit holders must be assigned before
 * fetchBuildingCounts runs, or reading them throws UninitializedPropertyAccessException.
 */
package o

import androidx.lifecycle.ViewModel
import timber.log.Timber

import com.branedex.kmm.common.params.BuildingCountsParams
import com.branedex.kmm.core.domain.usecase.buildingcounts.GetBuildingCountsUseCaseImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.BuildingCounts
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

class ClearLogContentUseCase(
    private val getBuildingCountsUseCase: GetBuildingCountsUseCaseImpl,
    private val loadDataUseCase: DataResponseHolder,
) : ViewModel() {

    /**
     * Per-module holders take a summed count on success and 0 on error; allCount is written only
     * in the error branches.
     */
    private lateinit var currentUser: setFormId<CurrentUser>
    private lateinit var workCount: setFormId<Int>
    private lateinit var pmTaskCount: setFormId<Int>
    private lateinit var inspectionCount: setFormId<Int>
    private lateinit var allCount: setFormId<Int>
    private lateinit var otherCount: setFormId<Int>
    private lateinit var errorMessage: setFormId<String?>
    /**
     * errorText is only read, through write(), to decide whether errorMessage may be overwritten.
     */
    private lateinit var errorText: isDownloading<String?>

    // Loads the building counts of one module type and publishes them; on failure the count
    // is reset to 0 and the error is reported.
    private suspend fun fetchBuildingCounts(
        moduleType: ModuleType,
        status: List<Status>,
        filterInfo: SaveFilterObj?,
    ) {
        val params = BuildingCountsParams()
        // currentUser comes from the freshly built params object, not from the currentUser field
        // of this class.
        params.buildingIds = FilterParamsMapper.buildingIds(params.currentUser)
        params.buildingGroupIds = SelectedBuildingGroups.buildingGroupIds()
        params.moduleType = moduleType
        params.mobile = true
        // With no saved filter, dueDate is left null.
        params.dueDate = filterInfo?.dueDate
        params.issueType = FilterParamsMapper.issueType(filterInfo)
        params.priority = FilterParamsMapper.priority(filterInfo)
        params.orgCompanyIds = FilterParamsMapper.orgCompanyIds(filterInfo)
        params.assignee = FilterParamsMapper.assignees(filterInfo)
        params.teamIds = FilterParamsMapper.teamIds(filterInfo)
        params.orgIds = FilterParamsMapper.orgIds(filterInfo)
        params.status = status

        // The use case is called through its invoke operator; response types other than the three
        // handled here are ignored.
        when (val response = getBuildingCountsUseCase(params)) {
            is KmmDataResponse.Success -> {
                // Only Work, PMTask and Inspection are summed; All or any other type leaves every
                // holder unchanged on success.
                when (moduleType) {
                    ModuleType.Work -> {
                        // The data is cast to PagedResponse<BuildingCounts>, and null counts add
                        // 0, so counts 3, null and 5 give 8.
                        workCount.IconCompatParcelizer(
                            (response.data as PagedResponse<BuildingCounts>).results.sumOf { it.count?.toInt() ?: 0 }
                        )
                    }

                    ModuleType.PMTask -> {
                        pmTaskCount.IconCompatParcelizer(
                            (response.data as PagedResponse<BuildingCounts>).results.sumOf { it.count?.toInt() ?: 0 }
                        )
                    }

                    ModuleType.Inspection -> {
                        inspectionCount.IconCompatParcelizer(
                            (response.data as PagedResponse<BuildingCounts>).results.sumOf { it.count?.toInt() ?: 0 }
                        )
                    }

                    else -> {

                    }
                }
            }
            is KmmDataResponse.Error -> {
                Timber.e(
                    response.exception,
                    "buildingCountInOnline : ${moduleType.name}"
                )
                // Pairs the failed response with null for listeners of loadDataUseCase; the
                // ErrorWithMessage branch skips this step.
                loadDataUseCase._dataFlow.IconCompatParcelizer(Pair(response, null))
                // Unlike the success path, All is handled here, so a failed All request sets
                // allCount to 0.
                when (moduleType) {
                    ModuleType.Work -> workCount.IconCompatParcelizer(0)
                    ModuleType.PMTask -> pmTaskCount.IconCompatParcelizer(0)
                    ModuleType.Inspection -> inspectionCount.IconCompatParcelizer(0)
                    ModuleType.All -> allCount.IconCompatParcelizer(0)
                    else -> {}
                }
                // Any existing errorText keeps the earlier message in place; the exception message
                // itself may be null.
                if (errorText.write().isNullOrEmpty()) {
                    errorMessage.IconCompatParcelizer(response.exception.message)
                }
            }
            is KmmDataResponse.ErrorWithMessage -> {
                // Logged without a throwable, since this response carries only a message.
                Timber.e(
                    "buildingCountInOnline : Error in fetching ${moduleType.name} counts: ${response.message}"
                )
                when (moduleType) {
                    ModuleType.Work -> workCount.IconCompatParcelizer(0)
                    ModuleType.PMTask -> pmTaskCount.IconCompatParcelizer(0)
                    ModuleType.Inspection -> inspectionCount.IconCompatParcelizer(0)
                    ModuleType.All -> allCount.IconCompatParcelizer(0)
                    else -> {}
                }
                // Same guard as the Error branch, using the response's message text instead.
                if (errorText.write().isNullOrEmpty()) {
                    errorMessage.IconCompatParcelizer(response.message)
                }
            }
            else -> {}
        }
    }
}
