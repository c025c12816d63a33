/*
 * Builds request paths for the inspection endpoints as plain strings and sends nothing. The two
 * list builders append query fragments after a "?" in a fixed order, each fragment coming from a
 * shared helper, so the order of the added pieces is the order they take in the query. The item
 * builders join a base segment with an id through APIPaths.getItemEndpoint, and the form builders
 * nest a second segment under a form path.
 */
package com.branedex.kmm.network.global.apipaths

import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.InspectionQuestionAnsParams

object InspectionsAPIPaths : BaseAPIPaths {

    /**
     * Listing query for the first API generation: the assignee, team and organization filters go
     * out as three separate "__in=" arguments, and the mobile flag is handed to the shared
     * isMobile helper.
     */
    @JvmStatic
    fun getAllInspectionsPath(params: InspectionParams) =
        "/inspections?" +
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
     * Second-generation listing: the three assignee lists are merged into one assignment argument,
     * null lists count as empty, the mobile flag chooses the include argument, and the item id is
     * appended last through getIdPath.
     */
    @JvmStatic
    fun getAllInspectionsV2Path(params: InspectionParams) =
        "/v2/tasks/inspections?" +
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
            getInspectionsV2IncludeArgument(params.isMobile) +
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

    fun getInspectionPath(params: InspectionParams) =
        APIPaths.getItemEndpoint("/inspections", params.itemId)

    fun getInspectionV2Path(params: InspectionParams) =
        APIPaths.getItemEndpoint("/v2/tasks/inspections", params.itemId)

    /**
     * Both form builders start from the form path for serdyFormId: answers get a fixed suffix,
     * while a field patch nests the field path for inspectionQuestionId.
     */
    fun getSerdyFormQuestionNotePath(params: InspectionQuestionAnsParams) =
        APIPaths.addSecondaryPath(
            APIPaths.getItemEndpoint("/serdy_forms", params.serdyFormId),
            "/answers"
        )

    fun getPatchSerdyFormAnswerPath(params: InspectionQuestionAnsParams) =
        APIPaths.addSecondaryPath(
            APIPaths.getItemEndpoint("/serdy_forms", params.serdyFormId),
            APIPaths.getItemEndpoint("/fields", params.inspectionQuestionId)
        )

    fun getInspAttachmentDeletePath(params: AttachmentParams) =
        APIPaths.getItemEndpoint("/files", params.fileId)

    fun getInspectionSerdyFormPath(params: InspectionParams) =
        APIPaths.getItemEndpoint("/serdy_forms", params.itemId)

    /**
     * Mobile requests get no include argument. Otherwise the related resources listed here are
     * requested, with the separator placed first so the argument can follow earlier query pieces.
     */
    private fun getInspectionsV2IncludeArgument(isMobile: Boolean, separator: String = "&") =
        if (isMobile) {
            ""
        } else {
            separator +
                "include=building,account,assignee,organization_assignee,team_assignee,form"
        }
}
