package o

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj

// Piece of GetWorkflowUseCase kept out of the build: these members go through FilterParamsHelper,
// the saved-filter helper whose keyed sums (3: org ids of a filter, 4: report a result) and
// teamIds member are those of app.SaveFilterHelpers / shared.SaveFilterHelper, both pending: their
// keyed table is nowhere and their team ids call a decoder (decodeChars) that the tree lacks.
// ReadingParams.record exists nowhere either.
object GetWorkflowUseCase {

    @JvmStatic
    fun logStatus(status: String) {
        // Each value passed to this callback is recorded together with the given status.
        val callback: (String) -> Unit = { el: String ->
            ReadingParams.record(
                status,
                el
            )
        }
        FilterParamsHelper.dispatch(
            arrayOf<Any?>(callback),
            -1317641422,
            1317641426,
            System.currentTimeMillis().toInt()
        )
    }

    @JvmStatic
    fun populateParams(
        params: ObjectParams<*>,
        status: List<Status>,
        listItem: SaveFilterObj,
        buildingIds: List<String>,
        offset: Int
    ) {
        // Always asks for a page of 20 with non-dashboard filters.
        GetWorkflowUseCase.fillParams(params, status, listItem, buildingIds, 20, offset, false)
    }

    @JvmStatic
    fun fillParams(
        params: ObjectParams<*>,
        status: List<Status>,
        listItem: SaveFilterObj,
        buildingIds: List<String>,
        limit: Int,
        offset: Int,
        isDashboard: Boolean
    ) {
        // Only these fields of params are overwritten, and the other fields keep their values.
        params.status = status
        params.buildingIds = buildingIds
        // The same isDashboard flag goes to every filter lookup, so assignee, team and org ids all
        // follow one mode.
        params.assignee = FilterParamsHelper.assigneeFor(listItem, isDashboard)
        params.teamIds = FilterParamsHelper.instance.teamIdsFor(listItem, isDashboard)
        val helper = FilterParamsHelper.instance
        params.orgIds = FilterParamsHelper.dispatch(
            arrayOf<Any?>(helper, listItem, isDashboard),
            182453270,
            -182453267,
            System.identityHashCode(helper)
        ) as List<String>?
        // The page size is always 20, whatever limit is passed.
        params.limit = 20
        params.offset = offset
    }
}
