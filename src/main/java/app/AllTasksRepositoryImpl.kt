/*
 * Loads the saved filter for the all-tasks module, passes it to FilterParamsMapper.save, turns it
 * into AllTaskParams and emits the result of GetAllTasksUseCase once. getTasks runs these steps in
 * order: getSaveFilter, then the save, then buildParams, then the use case call. buildParams only
 * maps the filter, sort options, portal flag and offset onto request parameters.
 */
package app

import com.branedex.kmm.common.params.AllTaskParams
import com.branedex.kmm.common.params.FilterParams
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.alltasks.GetAllTasksUseCase
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCase
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.AllTask
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.network.service.KmmDataResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class AllTasksRepositoryImpl(
    private val getAllTasksUseCase: GetAllTasksUseCase,
    private val getFilterUseCase: GetFilterUseCase,
) : AllTasksRepository {
    /**
     * Returns a cold flow, so nothing is fetched until it is collected, and each collection
     * repeats the whole chain and emits one value.
     */
    fun getTasks(
        sortBy: SortOptions,
        isPortal: Boolean,
        offset: Int,
    ): Flow<Any?> = flow {
        val saveFilterObj = getSaveFilter(ModuleType.All, isPortal)
        // Runs before buildParams, so the mapper has already received this filter when the
        // parameters are built.
        FilterParamsMapper.save(saveFilterObj, ModuleType.All)
        val params = buildParams(saveFilterObj, sortBy, isPortal, offset)
        emit(getAllTasksUseCase.invoke(params as ObjectParams<AllTask>))
    }

    /**
     * The request's module type comes from both the module and the portal flag, so portal and
     * non-portal users can get different saved filters.
     */
    suspend fun getSaveFilter(
        type: ModuleType,
        isPortal: Boolean,
    ): SaveFilterObj {
        val response =
            getFilterUseCase.getFilter(
                FilterParams().apply {
                    moduleType =
                        FilterParamsMapper.moduleTypeFor(
                            type,
                            isPortal,
                        )
                },
            )

        // Falls back to an empty filter when the request did not succeed
        return if (response is KmmDataResponse.Success) response.data else SaveFilterObj()
    }

    companion object {
        fun buildParams(
            saveFilterObj: SaveFilterObj,
            sortBy: SortOptions,
            isPortal: Boolean,
            offset: Int,
        ): AllTaskParams {
            // The SortOptions fields feed only FilterResolver; the sort and order sent in the
            // request come from the saved filter.
            val resolvedValues =
                FilterResolver.resolve(saveFilterObj, sortBy.sortBy, sortBy.sortOrder)
            val params = AllTaskParams()
            params.buildingIds = resolvedValues.buildingIds
            params.assignee = FilterParamsMapper.assigneeFor(
                saveFilterObj,
                isPortal,
            )
            params.teamIds = FilterParamsMapper.teamIdsFor(
                saveFilterObj,
                isPortal,
            )
            params.orgIds = FilterParamsMapper.orgIdsFor(
                saveFilterObj,
                isPortal,
            )
            params.sort = FilterParamsMapper.sortFor(saveFilterObj.sortBy)
            params.order = FilterParamsMapper.orderFor(saveFilterObj.sortOrder)
            params.status = resolvedValues.statuses
            // Page size is fixed at 20. For example, offset 40 asks for the page after the first
            // 40 items.
            params.limit = 20
            params.offset = offset
            params.dueDate = resolvedValues.dueDate
            params.issueType = FilterParamsMapper.issueTypeFor(saveFilterObj)
            params.priority = FilterParamsMapper.priorityFor(saveFilterObj)
            params.orgCompanyIds = FilterParamsMapper.orgCompanyIdsFor(saveFilterObj)
            params.shouldSendBuidlingIds = true
            // This value is read again on every call, so rebuilt parameters can differ here.
            params.updatedSince = UpdatedSinceProvider.updatedSince()
            return params
        }
    }
}
