/*
 * A view model that counts work orders, PM tasks and inspections, each under a saved filter, and
 * keeps each count in its own ValueHolder. For the chosen module, fetchBuildingCount builds that
 * module's params object from the current user, the filter and the given statuses. It passes the
 * params to the matching list use case and writes the page count from the response into that
 * module's counter. Every branch also updates the companion counters, which all instances share.
 * fetchBuildingCount suspends, so it must be called from a coroutine.
 */
package o

import android.view.ViewConfiguration
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.inspection.GetInspectionListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.pmtask.GetPmTaskListUseCaseImpl
import com.branedex.kmm.core.domain.usecase.workorder.GetWorkOrderListUseCaseImpl
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

class ClearLogContentUseCase : BaseViewModel() {
    /**
     * All instances share these two counters. Each write takes the other counter plus a constant,
     * modulo 128, so both stay in 0..127 while they start non-negative.
     */
    companion object {
        var callIndex: Int = 0
        var stateIndex: Int = 0
    }

    /**
     * Each module has its own use case, and only its branch below calls it.
     */
    private val workOrderUseCase: GetWorkOrderListUseCaseImpl
    private val pmTaskUseCase: GetPmTaskListUseCaseImpl
    private val inspectionUseCase: GetInspectionListUseCaseImpl
    private var currentUser: ValueHolder<CurrentUser>
    /**
     * Only the Work branch writes this, with the response count or 0 on an error response.
     */
    private var workOrderCount: ValueHolder<Int>
    private var pmTaskCount: ValueHolder<Int>
    private var inspectionCount: ValueHolder<Int>
    private var totalCount: ValueHolder<Int>
    private var offlineCount: ValueHolder<Int>

    // Loads the item count of the chosen module with the saved filters applied and stores it in
    // that module's counter; on an error response it logs the error and stores 0.
    private suspend fun fetchBuildingCount(moduleType: ModuleType, statuses: List<Status>, saveFilterObj: SaveFilterObj?) {
        // compareTo returns -1, 0 or 1, so the offset passed below is 125, 126 or 127.
        val timeoutSign = ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)
        // This one-slot array receives the routine's result.
        val decrypted = arrayOfNulls<Any>(1)
        decryptString(null, timeoutSign + 126, byteArrayOf(-127, -127), null, decrypted)
        // Stands in for team and organization entries that have no id
        val defaultValue: String = (decrypted[0] as String).intern()
        // Module types without a branch fall to the empty else, so no counter changes.
        when (moduleType) {
            ModuleType.Work -> {
                val params = WorkOrderParams()
                // buildingIds come from the user on the freshly built params. The result is cast
                // to a nullable list of strings, so another type throws here.
                params.buildingIds = SaveFilterMapper.dispatch(arrayOf<Any?>(params.currentUser), 1242623066, -1242623054, System.currentTimeMillis().toInt()) as List<String>?
                params.buildingGroupIds = BuildingGroupProvider.buildingGroupIds() as List<String>?
                params.mobile = true
                params.splitLocalCreated = true
                // Without a filter the due date stays null. With stateIndex at 0, callIndex
                // becomes 117 here.
                params.dueDate = if (saveFilterObj != null) {
                    val i3 = stateIndex + 117
                    callIndex = i3 % 128
                    saveFilterObj.dueDate
                } else {
                    null
                }
                // These mapper helpers take the nullable filter as it is, so they must handle null
                // themselves.
                params.issueType = SaveFilterMapper.issueType(saveFilterObj)
                params.priority = SaveFilterMapper.priority(saveFilterObj)
                params.orgCompanyIds = SaveFilterMapper.orgCompanyIds(saveFilterObj)
                // Assignees come from the shared mapper instance and the filter, cast the same way
                // as buildingIds.
                params.assignee = SaveFilterMapper.dispatch(arrayOf<Any?>(SaveFilterMapper.instance, saveFilterObj), -1046832224, 1046832239, System.currentTimeMillis().toInt()) as List<String>?
                if (saveFilterObj != null) {
                    val i3 = stateIndex + 125
                    callIndex = i3 % 128
                    // A null team list leaves teamIds null. A team with no id becomes
                    // defaultValue, so the result is as long as the filter's team list.
                    params.teamIds = saveFilterObj.filterTeamList?.map { team ->
                        val i6 = callIndex + 51
                        stateIndex = i6 % 128
                        team.teamId ?: defaultValue
                    }
                }
                if (saveFilterObj != null) {
                    params.orgIds = saveFilterObj.filterOrgList?.map { org -> org.organizationId ?: defaultValue }
                }
                // The statuses go through unchanged; an empty list is sent as empty.
                params.status = statuses
                // This suspends until the use case returns a KmmDataResponse.
                val kmmDataResponse1 = workOrderUseCase.invoke(params)
                if (kmmDataResponse1 is KmmDataResponse.Success) {
                    // The count is read through a cast to PagedResponse, so any other data type
                    // throws.
                    workOrderCount.setValue((kmmDataResponse1.data as PagedResponse<*>).count)
                }
                else if (kmmDataResponse1 is KmmDataResponse.Error) {
                    // A failure sets the counter to 0 rather than keeping an earlier count. Any
                    // other response subtype leaves the counter as it was.
                    AppLogger.instance.logException(kmmDataResponse1.exception, "buildingCountInOffline")
                    workOrderCount.setValue(0)
                }
                else if (kmmDataResponse1 is KmmDataResponse.ErrorWithMessage) {
                    AppLogger.instance.logMessage("buildingCountInMixedOffline: " + kmmDataResponse1.message)
                    workOrderCount.setValue(0)
                }
            }
            // This branch builds the same params as Work, except it sets no building groups and no
            // splitLocalCreated.
            ModuleType.PMTask -> {
                val params = PmTaskParams()
                params.buildingIds = SaveFilterMapper.dispatch(arrayOf<Any?>(params.currentUser), 1242623066, -1242623054, System.currentTimeMillis().toInt()) as List<String>?
                params.mobile = true
                params.assignee = SaveFilterMapper.dispatch(arrayOf<Any?>(SaveFilterMapper.instance, saveFilterObj), -1046832224, 1046832239, System.currentTimeMillis().toInt()) as List<String>?
                params.dueDate = if (saveFilterObj != null) {
                    val i3 = callIndex + 95
                    stateIndex = i3 % 128
                    saveFilterObj.dueDate
                } else {
                    null
                }
                params.issueType = SaveFilterMapper.issueType(saveFilterObj)
                params.priority = SaveFilterMapper.priority(saveFilterObj)
                params.orgCompanyIds = SaveFilterMapper.orgCompanyIds(saveFilterObj)
                if (saveFilterObj != null) {
                    // As in Work, a team with no id maps to defaultValue, and a null team list
                    // leaves teamIds null.
                    params.teamIds = saveFilterObj.filterTeamList?.map { team -> team.teamId ?: defaultValue }
                }
                if (saveFilterObj != null) {
                    params.orgIds = saveFilterObj.filterOrgList?.map { org -> org.organizationId ?: defaultValue }
                }
                params.status = statuses
                val kmmDataResponse2 = pmTaskUseCase.invoke(params)
                if (kmmDataResponse2 is KmmDataResponse.Success) {
                    // pmTaskCount takes the page count, and error responses set it to 0.
                    pmTaskCount.setValue((kmmDataResponse2.data as PagedResponse<*>).count)
                }
                else if (kmmDataResponse2 is KmmDataResponse.Error) {
                    AppLogger.instance.logException(kmmDataResponse2.exception, "buildingCountInOffline")
                    pmTaskCount.setValue(0)
                }
                else if (kmmDataResponse2 is KmmDataResponse.ErrorWithMessage) {
                    AppLogger.instance.logMessage("buildingCountInMixedOffline : " + kmmDataResponse2.message)
                    pmTaskCount.setValue(0)
                }
            }
            // Inspections are the only module queried with mobile set to false.
            ModuleType.Inspection -> {
                val params = InspectionParams()
                params.buildingIds = SaveFilterMapper.dispatch(arrayOf<Any?>(params.currentUser), 1242623066, -1242623054, System.currentTimeMillis().toInt()) as List<String>?
                params.mobile = false
                params.assignee = SaveFilterMapper.dispatch(arrayOf<Any?>(SaveFilterMapper.instance, saveFilterObj), -1046832224, 1046832239, System.currentTimeMillis().toInt()) as List<String>?
                params.dueDate = saveFilterObj?.dueDate
                params.issueType = SaveFilterMapper.issueType(saveFilterObj)
                params.priority = SaveFilterMapper.priority(saveFilterObj)
                params.orgCompanyIds = SaveFilterMapper.orgCompanyIds(saveFilterObj)
                if (saveFilterObj != null) {
                    params.teamIds = saveFilterObj.filterTeamList?.map { team ->
                        val i4 = stateIndex + 71
                        callIndex = i4 % 128
                        team.teamId ?: defaultValue
                    }
                }
                if (saveFilterObj != null) {
                    val i3 = stateIndex + 103
                    callIndex = i3 % 128
                    val filterOrgList = saveFilterObj.filterOrgList
                    // A null org list leaves orgIds null. Otherwise each org maps to its id, or to
                    // defaultValue when it has none.
                    params.orgIds = if (filterOrgList != null) {
                        val orgIds = filterOrgList.map { org -> org.organizationId ?: defaultValue }
                        val i6 = stateIndex + 117
                        callIndex = i6 % 128
                        orgIds
                    } else {
                        null
                    }
                }
                // Statuses are set last, just before the request is sent.
                params.status = statuses
                val kmmDataResponse3 = inspectionUseCase.invoke(params)
                if (kmmDataResponse3 is KmmDataResponse.Success) {
                    // inspectionCount takes the page count; both error shapes below log and then
                    // store 0.
                    inspectionCount.setValue((kmmDataResponse3.data as PagedResponse<*>).count)
                }
                else if (kmmDataResponse3 is KmmDataResponse.Error) {
                    AppLogger.instance.logException(kmmDataResponse3.exception, "buildingCountInOffline")
                    inspectionCount.setValue(0)
                }
                else if (kmmDataResponse3 is KmmDataResponse.ErrorWithMessage) {
                    AppLogger.instance.logMessage("buildingCountInMixedOffline: " + kmmDataResponse3.message)
                    inspectionCount.setValue(0)
                }
            }
            else -> {}
        }
    }
}
