/*
 * Builds relative request paths for work-order endpoints from a WorkOrderParams, covering both the
 * '/work_orders' routes and the '/v2/tasks/work-orders' routes. Each method gathers query
 * fragments from APIPaths helpers and joins them by plain string concatenation in a fixed order
 * after the base path. The nullable updated-since fragment becomes an empty string through
 * orEmpty. The suffix and assign variants reuse getWorkOrderPath for the single-item path.
 */
package com.branedex.kmm.network.global.apipaths

import com.branedex.kmm.common.params.WorkOrderParams

object WorkOrderAPIPaths : BaseAPIPaths {

    /**
     * Nests work orders under one serdy form by passing the form's item endpoint and
     * '/work_orders' to addSecondaryPath, while the PM task path below appends its segment by
     * direct concatenation.
     */
    fun getSerdyFormWOPath(workOrderParams: WorkOrderParams): String {
        return APIPaths.addSecondaryPath(
            APIPaths.getItemEndpoint(
                "/serdy_forms",
                workOrderParams.serdyFormId
            ), "/work_orders"
        )
    }

    fun getPmTaskWorkOrderPath(workOrderParams: WorkOrderParams): String {
        return APIPaths.getItemEndpoint(
            "/pm_tasks",
            workOrderParams.pmTaskId
        ) + "/work_orders"
    }

    /**
     * JvmStatic exposes this as a static method to Java callers. The building argument sits
     * directly after '?' and is requested with an empty separator. The other fragments follow in
     * the listed order, and teams and organizations reuse getAssigneeArgument with their own key
     * prefixes.
     */
    @JvmStatic
    fun getAllWorkOrdersPath(params: WorkOrderParams): String {
        val buildingArg = APIPaths.getBuildingInArgumentsFromList(
            params.buildingIds,
            params.buildingGroupIds,
            separator = "",
            isWorkRequest = true
        )

        val assigneeArg = APIPaths.getAssigneeArgument(params.assignee)
        val teamArg =
            APIPaths.getAssigneeArgument(params.teamIds, assigneeSource = "team_assignee_id__in=")
        val orgArg =
            APIPaths.getAssigneeArgument(params.orgIds, assigneeSource = "organization_assignee_id__in=")
        val isMobileArg =
            APIPaths.getIsMobileArgument(params.isMobile)
        val updatedSinceArg =
            APIPaths.getUpdatedSinceArgument(params.updatedSince).orEmpty()
        val statusArg = APIPaths.getStatusArgument(params.status)
        val passCountArg = APIPaths.getPassCountBackArgWithValue(
            params.passCountBack,
            count = params.totalItemsCount
        )
        val paginationArg = APIPaths.getPagination(params)
        val sortArg = APIPaths.getSortParam(params)
        val dueDateArg = APIPaths.getDueDateParam(params.dueDate)
        val priority = APIPaths.getPriority(params.priority)
        val orgCompany = APIPaths.getOrgCompany(params.orgCompanyIds)
        val issueType = APIPaths.getIssueType(params.issueType)
        return "/work_orders?" + buildingArg +
                assigneeArg +
                teamArg +
                orgArg +
                isMobileArg +
                updatedSinceArg +
                statusArg +
                passCountArg +
                paginationArg +
                sortArg +
                dueDateArg +
                priority +
                orgCompany +
                issueType
    }

    @JvmStatic
    fun getAllWorkOrdersV2Path(params: WorkOrderParams): String {
        val buildingArg = APIPaths.getBuildingInArgumentsFromList(
            params.buildingIds,
            params.buildingGroupIds,
            separator = "",
            isWorkRequest = true
        )
        // Assignee, team and organization ids go through one combined helper, and null lists
        // become empty lists, so the helper always receives non-null lists.
        val assigneeArg = TaskListsCommonApiPaths.getAssignmentParam(
            assigneeIds = params.assignee ?: emptyList(),
            teamAssigneeIds = params.teamIds ?: emptyList(),
            orgAssigneeIds = params.orgIds ?: emptyList()
        )

        // Here isMobile chooses whether to add the include list, rather than producing an
        // is-mobile argument as the v1 path does.
        val isMobileArg =
            getWOV2IncludeArgument(params.isMobile)
        val updatedSinceArg =
            APIPaths.getUpdatedSinceArgument(params.updatedSince).orEmpty()
        val statusArg = APIPaths.getStatusArgument(params.status)
        val passCountArg = APIPaths.getPassCountBackArgWithValue(
            params.passCountBack,
            count = params.totalItemsCount
        )
        val paginationArg = APIPaths.getPagination(params)
        val sortArg = APIPaths.getSortParam(params)
        val dueDateArg = APIPaths.getDueDateParam(params.dueDate)
        val priority = APIPaths.getPriority(params.priority)
        val orgCompany = APIPaths.getOrgCompany(params.orgCompanyIds)
        val issueType = APIPaths.getIssueType(params.issueType)
        // The fragment from getIdPath for the item id is appended last, after the issue type.
        return "/v2/tasks/work-orders?" + buildingArg +
                assigneeArg +
                isMobileArg +
                updatedSinceArg +
                statusArg +
                passCountArg +
                paginationArg +
                sortArg +
                dueDateArg +
                priority +
                orgCompany +
                issueType +
                APIPaths.getIdPath(params.itemId)
    }

    @JvmStatic
    fun getWorkOrderPath(params: WorkOrderParams): String {
        // The item path has no query yet, so the updated-since argument is requested with '?' as
        // its prefix, and orEmpty drops it when it is null.
        return APIPaths.getItemEndpoint(
            "/work_orders",
            params.itemId
        ) + APIPaths.getUpdatedSinceArgument(params.updatedSince, "?").orEmpty()
    }

    @JvmStatic
    fun getWorkOrderV2Path(params: WorkOrderParams): String {
        val updatedSinceArg =
            APIPaths.getUpdatedSinceArgument(params.updatedSince).orEmpty()
        // The include list is always present and opens the query, so the updated-since fragment
        // uses the helper's default prefix and follows it. This list also names floor_plan_id,
        // which the list-level include lacks.
        return APIPaths.getItemEndpoint(
            "/v2/tasks/work-orders",
            params.itemId
        ) + "?include=organization,equipment,created_from,space,building,issue_type,assignee,organization_assignee,team_assignee,requester,floor_plan_id" +
                updatedSinceArg
    }

    @JvmStatic
    fun getWorkOrderPath(params: WorkOrderParams, suffix: String?): String {
        // A null suffix adds nothing, and the suffix lands after any updated-since query already
        // on the path.
        return (getWorkOrderPath(params) + suffix.orEmpty())
    }

    fun getWOAssigneePath(params: WorkOrderParams): String {
        // The full item path, including any updated-since query, is passed to addSecondaryPath
        // along with '/assign'.
        val path = getWorkOrderPath(params)
        return APIPaths.addSecondaryPath(path, "/assign")
    }

    // Mobile requests skip the include list
    private fun getWOV2IncludeArgument(isMobile: Boolean, prefix: String = "&"): String{
        return if (isMobile) "" else  prefix +
                "include=organization,equipment,created_from,space,building,issue_type,assignee,organization_assignee,team_assignee,requester"

    }
}
