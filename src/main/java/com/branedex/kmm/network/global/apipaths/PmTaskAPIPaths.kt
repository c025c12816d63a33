/*
 * Builds request paths for the preventive maintenance task endpoints in the same way as the
 * inspection builders. The list builders concatenate helper-made query fragments after a "?" in a
 * fixed order, and the item builders join a base segment with an id. The step patch builder
 * chooses between a form container path and a field path inside the first listed form. Nothing
 * here sends requests or checks the ids it receives.
 */
package com.branedex.kmm.network.global.apipaths

import com.branedex.kmm.common.params.PmTaskParams

object PmTaskAPIPaths : BaseAPIPaths {

    fun getAllPMTasksPath(params: PmTaskParams) =
        "/pm_tasks?" +
            APIPaths.getBuildingInArgumentsFromList(
                params.buildingIds,
                params.buildingGroupIds,
                "",
                true
            ) +
            APIPaths.getAssigneeArgument(params.assignee, assigneeSource = "assignee__in=") +
            APIPaths.getAssigneeArgument(params.teamIds, assigneeSource = "team_assignee__in=") +
            APIPaths.getAssigneeArgument(params.orgIds, assigneeSource = "organization_assignee__in=") +
            APIPaths.getIsMobileArgument(params.isMobile) +
            (APIPaths.getUpdatedSinceArgument(params.updatedSince).orEmpty()) +
            APIPaths.getStatusArgument(params.status) +
            APIPaths.getPassCountBackArgWithValue(
                params.passCountBack,
                count = params.totalItemsCount
            ) +
            APIPaths.getPagination(params) +
            APIPaths.getSortParam(params) +
            APIPaths.getDueDateParam(params.dueDate) +
            APIPaths.getPriority(params.priority) +
            APIPaths.getOrgCompany(params.orgCompanyIds) +
            APIPaths.getIssueType(params.issueType)

    /**
     * Like the first listing, but with one merged assignment argument, null assignee lists treated
     * as empty, the include argument chosen by the mobile flag, and the item id appended at the
     * end.
     */
    fun getAllPMTasksV2Path(params: PmTaskParams) =
        "/v2/tasks/preventive?" +
            APIPaths.getBuildingInArgumentsFromList(
                params.buildingIds,
                params.buildingGroupIds,
                "",
                true
            ) +
            TaskListsCommonApiPaths.getAssignmentParam(
                assigneeIds = params.assignee.orEmpty(),
                teamAssigneeIds = params.teamIds.orEmpty(),
                orgAssigneeIds = params.orgIds.orEmpty()
            ) +
            getPMTaskV2IncludeArgument(params.isMobile) +
            (APIPaths.getUpdatedSinceArgument(params.updatedSince).orEmpty()) +
            APIPaths.getStatusArgument(params.status) +
            APIPaths.getPassCountBackArgWithValue(
                params.passCountBack,
                count = params.totalItemsCount
            ) +
            APIPaths.getPagination(params) +
            APIPaths.getSortParam(params) +
            APIPaths.getDueDateParam(params.dueDate) +
            APIPaths.getPriority(params.priority) +
            APIPaths.getOrgCompany(params.orgCompanyIds) +
            APIPaths.getIssueType(params.issueType) +
            APIPaths.getIdPath(params.itemId)

    fun getPmTaskPath(params: PmTaskParams) =
        APIPaths.getItemEndpoint("/pm_tasks", params.itemId)

    fun getPmTaskV2Path(params: PmTaskParams) =
        APIPaths.getItemEndpoint("/v2/tasks/preventive", params.itemId)

    /**
     * Step data is read from the form endpoint, keyed by the task's item id.
     */
    fun getPmTaskStepPath(params: PmTaskParams) =
        APIPaths.getItemEndpoint("/serdy_forms", params.itemId)

    // A step form container, when present, takes precedence over the single step path.
    fun getPmTaskStepPatchPath(params: PmTaskParams): String {
        // A field path is built only when ids and pmTaskSteps are both non-null, and it uses their
        // first entries. For example, ids ["f1"] with a first step id "s1" give the form path for
        // "f1" plus "/fields/s1". An empty list in either place throws, and a null in either gives
        // an empty string.
        val stepPath = params.ids?.let { ids ->
            params.pmTaskSteps?.let { steps ->
                APIPaths.getItemEndpoint("/serdy_forms", ids[0]) + "/fields/" + steps[0].id
            }
        }.orEmpty()
        // With no container and no step path, the result is the empty string.
        return params.pmTaskStepFormContainer?.let {
            APIPaths.getItemEndpoint("/serdy_forms", it.id)
        } ?: stepPath
    }

    private fun getPMTaskV2IncludeArgument(isMobile: Boolean, separator: String = "&") =
        if (isMobile) {
            ""
        } else {
            // Unlike the inspection include list, this one requests equipment and leaves out the
            // form.
            separator +
                "include=equipment,building,account,assignee,organization_assignee," +
                "team_assignee"
        }
}
