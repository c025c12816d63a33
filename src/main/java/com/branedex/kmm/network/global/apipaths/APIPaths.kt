/*
 * Builds relative endpoint paths and query strings for a REST backend, returning each one as a
 * plain String that a caller can prefix with a base URL via getFinalApiPath. Public builders take
 * a parameter object, pick a resource path from its fields (often from a ModuleType switch) and
 * append query arguments made by small private or internal helpers. Most helpers return either an
 * empty string or a fragment that begins with a caller-chosen separator, so builders can
 * concatenate them in a fixed order and absent filters simply vanish. The first argument after '?'
 * is usually built with an empty separator and later ones with '&'. Nothing is held between calls;
 * each builder is a pure function of its inputs.
 */
package com.branedex.kmm.network.global.apipaths

import com.branedex.kmm.common.DueDate
import com.branedex.kmm.common.params.AllAssigneesParams
import com.branedex.kmm.common.params.AllTaskParams
import com.branedex.kmm.common.params.AssetTypeParams
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.common.params.BillToParams
import com.branedex.kmm.common.params.BuildingCountsParams
import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.common.params.BuildingGroupParams
import com.branedex.kmm.common.params.ChargeCodeParams
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.common.params.FloorPlanParams
import com.branedex.kmm.common.params.FormParams
import com.branedex.kmm.common.params.IssueTypeCategoryParams
import com.branedex.kmm.common.params.IssueTypeParams
import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.common.params.LaborRateParams
import com.branedex.kmm.common.params.MarkUpParams
import com.branedex.kmm.common.params.MarkupLocationParams
import com.branedex.kmm.common.params.MaterialCategoryParams
import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.common.params.MaterialTemplateParams
import com.branedex.kmm.common.params.MessageAudienceParam
import com.branedex.kmm.common.params.MessageParam
import com.branedex.kmm.common.params.MobileAssigneesParams
import com.branedex.kmm.common.params.OrgTenantParams
import com.branedex.kmm.common.params.PaginatedBuildingCountsParams
import com.branedex.kmm.common.params.ReadingParams
import com.branedex.kmm.common.params.ReportedByUserParams
import com.branedex.kmm.common.params.SerdyFormParams
import com.branedex.kmm.common.params.ServiceHistoryParam
import com.branedex.kmm.common.params.SpaceParams
import com.branedex.kmm.common.params.TaxableParams
import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.common.params.WorkflowParams
import com.branedex.kmm.common.params.billingsettings.BillingSettingsParams
import com.branedex.kmm.common.params.scope.PaginationScope
import com.branedex.kmm.common.params.scope.SortByScope
import com.branedex.kmm.common.params.scope.SortOrderScope
import com.branedex.kmm.common.sort.Priority
import com.branedex.kmm.common.sort.Sort
import com.branedex.kmm.core.global.MessageStatus
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.global.OrganizationType
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.utils.DateUtils

import io.ktor.http.encodeURLQueryComponent

object APIPaths : CommonAPIPaths() {

    /**
     * Joins the two parts with no separator and no checks, so the base URL must not end with '/'
     * when the path starts with one, or the result will hold a double slash.
     */
    @JvmStatic
    fun getFinalApiPath(apiUrl: String, apiPath: String): String {
        return "${apiUrl}${apiPath}"
    }

    /**
     * The flag means "skip the favourites filter": true yields an empty string, false yields a
     * building_scope restricted to favourite buildings. Pass an empty separator when this is the
     * first argument after '?', as getFloorsPath does.
     */
    @JvmStatic
    fun getIsFavBuildingSkip(separator: String = "&", isFavBuildingSkip: Boolean): String {
        return when (isFavBuildingSkip) {
            true -> ""
            false -> "${separator}building_scope=*favorite_buildings"
        }
    }

    /**
     * Builds the OIDC SSO callback path for the given service; code and state are placed in the
     * query exactly as passed, without URL encoding. The mobile argument is appended only when
     * mobile is non-null, so passing null omits it entirely rather than sending an empty value.
     */
    @JvmStatic
    fun getSsoCallbackPath(
        code: String,
        state: String,
        service: String,
        mobile: String?
    ): String {
        val mobileStr = if (mobile == null) "" else "&mobile=$mobile"
        return "/auth/$service/sso_callback_oidc?code=$code&state=$state$mobileStr"
    }

    /**
     * Adds a count argument with no value when requested, unlike getPassCountBackArgWithValue,
     * which carries the known total; returns an empty string when passCountBack is false.
     */
    @JvmStatic
    fun getPassCountBackArg(passCountBack: Boolean, separator: String = "&"): String {
        return if (passCountBack) "${separator}count=" else ""
    }


    /**
     * Same as getPassCountBackArg but sends the known total, for example passCountBack true with
     * count 120 gives "&count=120"; false gives an empty string regardless of count.
     */
    @JvmStatic
    fun getPassCountBackArgWithValue(
        passCountBack: Boolean,
        separator: String = "&",
        count: Long
    ): String {
        return if (passCountBack) "${separator}count=$count" else ""
    }

    /**
     * Returns null rather than an empty string when updatedSince is null, so callers append it
     * with orEmpty(); getLaborPath and getMaterialPath pass "?" because their paths carry no other
     * query.
     */
    fun getUpdatedSinceArgument(
        updatedSince: String?,
        separator: String = "&"
    ): String? {
        return updatedSince?.let { "${separator}updated_since=$it" }
    }

    // Appends each non-blank argument, starting with '?' and joining the rest with '&'.
    private fun appendQueryArguments(url: String, vararg params: String): String {
        val stringBuilder = StringBuilder(url)
        var joiner = "?"

        params.forEach {
            if (!it.isNullOrBlank()) {
                stringBuilder.append(joiner).append(it)
                joiner = "&"
            }
        }

        return stringBuilder.toString()
    }

    /**
     * Reads limit and offset from any PaginationScope, so every params type passed here must
     * implement that scope. The offset part always uses '&', so only the leading separator can be
     * changed; with separator "?" the result can start a query, as in getMobileAssigneesPath.
     */
    internal fun getPagination(paginationParams: PaginationScope, separator: String = "&"): String {
        return "${separator}limit=${paginationParams.limit}&offset=${paginationParams.offset}"
    }

    /**
     * The tag query is fixed to building content with entity ids included, then filtered by
     * updated_since, an optional count with the known total, and finally limit and offset. The
     * query starts with content_type, so every later helper keeps its default '&' separator.
     */
    @JvmStatic
    fun getBuildingTagsPath(params: BuildingGroupParams): String {
        val updatedSinceArg = getUpdatedSinceArgument(params.updatedSince).orEmpty()
        val paginationArg = getPagination(params)
        return "/tags?content_type=locations.Building&include=entity_ids${updatedSinceArg}${
            getPassCountBackArgWithValue(
                params.passCountBack,
                count = params.totalItemsCount
            )
        }$paginationArg"
    }

    /**
     * Builds the paginate and ordering pair used by the paginated building summary. The paginate
     * flag is written whatever its value, while ordering is added only when it is non-null and
     * non-empty, so for example paginate true and ordering "name" give
     * "&paginate=true&ordering=name".
     */
    private fun getOrderingAndPaginateParams(
        paginate: Boolean?,
        ordering: String?,
        symbol: String = "&"
    ): String {
        var paginationArg = "${symbol}paginate=$paginate"

        ordering?.takeIf { it.isNotEmpty() }?.let {
            paginationArg += "${symbol}ordering=$it"
        }

        return paginationArg
    }

    /**
     * Never returns an empty string: mobile callers get mobile=true, and non-mobile callers
     * instead ask for comments, meter readings and attachments to be embedded. Because of this,
     * every builder that calls it always gains one argument here.
     */
    internal fun getIsMobileArgument(isMobile: Boolean, separator: String = "&"): String {
        return when (isMobile) {
            true -> "${separator}mobile=true"
            false -> "${separator}include=comments,meter_readings,attachments"
        }
    }

    /**
     * String overload for a status value that is already formatted, used by
     * getMaterialTemplatePath with "active"; a null or empty status adds nothing.
     */
    private fun getStatusArgument(status: String?, symbol: String = "&"): String {
        return when {
            !status.isNullOrEmpty() -> "${symbol}status__in=$status"
            else -> ""
        }
    }

    /**
     * Joins each Status by its value with commas into one status__in filter; a null or empty list
     * adds nothing, so the server applies no status filter at all.
     */
    internal fun getStatusArgument(status: List<Status>?, separator: String = "&"): String {
        return when {
            !status.isNullOrEmpty() -> {
                val requestString = status.joinToString(separator = ",") { it.value }
                "${separator}status__in=$requestString"
            }

            else -> ""
        }
    }

    fun getMaterialTemplateEndPoint(): String {
        return "/material_templates"
    }

    /**
     * Uses the single key status, unlike the status__in filters above; a null status or one whose
     * value is empty is treated as absent and yields an empty string.
     */
    private fun getMessageStatus(messageStatus: MessageStatus?, symbol: String = "&"): String {
        return messageStatus?.value?.ifEmpty { null }
            ?.let { "${symbol}status=$it" } ?: ""
    }

    private fun getStatus(status: List<Status>?, symbol: String = "&"): String {
        return when {
            !status.isNullOrEmpty() -> {
                val requestString = status.joinToString(separator = ",") { it.value }
                "${symbol}status=$requestString"
            }

            else -> ""
        }
    }

    /**
     * Accepts any type that is both SortByScope and SortOrderScope. When no sort field is set it
     * returns nothing; otherwise the key is Sort.ORDER_KEY's apiField and the value is the order's
     * apiKey written directly before the sort field's apiField, with no separator between them.
     */
    internal fun <P> getSortParam(
        pagination: P,
        separator: String = "&"
    ): String where P : SortByScope, P : SortOrderScope {
        return if (pagination.sort?.apiField == null) "" else "$separator${Sort.ORDER_KEY.apiField}=${pagination.order.apiKey}${pagination.sort?.apiField}"
    }

    /**
     * Shared by the assignee, team and organization filters; the caller chooses the query key
     * through assigneeSource, which must include the trailing '=' because it is concatenated as
     * is.
     */
    internal fun getAssigneeArgument(
        assignee: List<String>?,
        separator: String = "&",
        assigneeSource: String = "assignee_id__in="
    ): String {
        return when {
            !assignee.isNullOrEmpty() -> {
                // Empty ids are dropped before joining, so ["a", "", "b"] becomes "a,b" rather
                // than "a,,b".
                val requestString = assignee.filter { it.isNotEmpty() }.joinToString(separator = ",")
                "${separator}${assigneeSource}${requestString}"
            }

            else -> ""
        }
    }


    /**
     * Sends each priority's weight rather than its name, joined with commas under priority__in; a
     * null or empty list adds nothing.
     */
    internal fun getPriority(priority: List<Priority>?, separator: String = "&"): String {
        return when {
            !priority.isNullOrEmpty() -> {
                val requestString =
                    priority.map { it.weight }.joinToString(separator = ",")
                "${separator}priority__in=${requestString}"
            }

            else -> ""
        }
    }

    /**
     * Filters by the organizations the work belongs to, which is a different key from the
     * organization assignee filter built through getAssigneeArgument.
     */
    internal fun getOrgCompany(orgCompanyIds: List<String>?, separator: String = "&"): String {
        return when {
            !orgCompanyIds.isNullOrEmpty() -> {
                val requestString = orgCompanyIds.joinToString(separator = ",")
                "${separator}organization_id__in=${requestString}"
            }

            else -> ""
        }
    }

    /**
     * Issue type ids are joined as given, with no filtering of empty entries, unlike
     * getAssigneeArgument.
     */
    internal fun getIssueType(issueType: List<String>?, separator: String = "&"): String {
        return when {
            !issueType.isNullOrEmpty() -> {
                val requestString =
                    issueType.joinToString(separator = ",")
                "${separator}issue_type__in=${requestString}"
            }

            else -> ""
        }
    }

    /**
     * An explicit scope string wins; otherwise the favourites fallback is used, and that fallback
     * always takes getIsFavBuildingSkip's default '&' separator rather than symbol.
     */
    private fun getBuildingScopeArguments(
        buildingScope: String?,
        isFavBuildingSkip: Boolean,
        symbol: String = "&"
    ): String {
        return when (!buildingScope.isNullOrEmpty()) {
            true -> "${symbol}building_scope=$buildingScope"
            false -> getIsFavBuildingSkip(isFavBuildingSkip = isFavBuildingSkip)
        }
    }

    /**
     * A non-empty id list becomes an explicit comma-separated building_scope; with no ids the
     * favourites fallback applies, again with its default '&' rather than the given separator.
     */
    fun getBuildingScopeArgumentsFromList(
        buildingIds: List<String>?,
        isFavBuildingSkip: Boolean,
        separator: String = "&"
    ): String {
        return if (!buildingIds.isNullOrEmpty()) {
            "${separator}building_scope=${buildingIds.joinToString(separator = ",")}"
        } else {
            getIsFavBuildingSkip(isFavBuildingSkip = isFavBuildingSkip)
        }
    }

    /**
     * Combines building and building-group filters. With separator "" and isWorkRequest true, ids
     * ["1","2"] and group ids ["g"] give "building_scope=1,2&building_group_scope=g"; with no ids
     * and no groups the result is empty.
     */
    fun getBuildingInArgumentsFromList(
        buildingIds: List<String>?,
        buildingGroupIds: List<String>?,
        separator: String = "&",
        isWorkRequest : Boolean = false
    ): String {
        val buildingInArguments = StringBuilder()
        if (!buildingIds.isNullOrEmpty()) {
            // Work requests scope buildings through building_scope, while other callers filter
            // with building__in.
            val scopeName = if(isWorkRequest) "building_scope=" else "building__in="
            buildingInArguments.append("${separator}${scopeName}${buildingIds.joinToString(separator = ",")}")
        }
        if (buildingInArguments.isNotEmpty() && !buildingGroupIds.isNullOrEmpty()) {
            buildingInArguments.append("&")
        }
        if (!buildingGroupIds.isNullOrEmpty()) {
            buildingInArguments.append("${separator}building_group_scope=${buildingGroupIds.joinToString(separator = ",")}")
        }
        return buildingInArguments.takeIf { it.isNotEmpty() }
            ?.let { "$it" }.orEmpty()
    }

    /**
     * Returns a bare argument with no leading separator, so it must sit first in a query, directly
     * after '?', as getLaborRatesPath places it.
     */
    private fun getCurrencyArgument(currency: String?): String {
        return when {
            !currency.isNullOrEmpty() -> "rate_currency=$currency"
            else -> ""
        }
    }

    /**
     * Builds the combined task list query across work types. Building filters come first with an
     * empty separator so they follow '?' directly; every later fragment brings its own '&'.
     */
    @JvmStatic
    fun getAllTasksPath(params: AllTaskParams): String {
        val updatedSinceArg = getUpdatedSinceArgument(params.updatedSince).orEmpty()
        val buildingInArguments = getBuildingInArgumentsFromList(
            buildingIds = params.buildingIds,
            buildingGroupIds = params.buildingGroupIds,
            separator = "",
            isWorkRequest = true
        )
        // Always non-empty, so the tasks query carries either the mobile flag or the include list.
        val isMobileStr = getIsMobileArgument(params.isMobile)
        val statusArg = getStatusArgument(params.status)
        // The tasks endpoint takes the _id__in form of the assignee, team and organization
        // assignee keys, while some building summaries use the shorter __in form.
        val assignee = getAssigneeArgument(
            params.assignee,
            assigneeSource = "assignee_id__in="
        )
        val team = getAssigneeArgument(params.teamIds, assigneeSource = "team_assignee_id__in=")
        val org = getAssigneeArgument(params.orgIds, assigneeSource = "organization_assignee_id__in=")
        val paginationArgs = getPagination(params)
        val sortArg = getSortParam(params)
        val dueDate = getDueDateParam(params.dueDate)
        val priority = getPriority(params.priority)
        val orgCompany = getOrgCompany(params.orgCompanyIds)
        val issueType = getIssueType(params.issueType)
        // Fragment order is building, assignee, team, organization, mobile, updated_since, status,
        // count, pagination, sort, due date, priority, organization company and issue type; any
        // empty helper result simply disappears from the string.
        return "/tasks?$buildingInArguments" +
                "$assignee$team$org$isMobileStr$updatedSinceArg$statusArg${
                    getPassCountBackArgWithValue(
                        params.passCountBack,
                        count = params.totalItemsCount
                    )
                }$paginationArgs$sortArg$dueDate$priority$orgCompany$issueType"
    }

    /**
     * Gives the work order collection path, or the single work order path when an id is present.
     */
    private fun getWorkOrderPathCore(itemId: String?): String {
        return getItemEndpoint("/work_orders", itemId)
    }

    /**
     * Readings are written through the owning work order or PM task; any other module type, or
     * null params, gives an empty path.
     */
    @JvmStatic
    fun getUpdateReadingsPath(params: ReadingParams?): String {
        return when (params?.moduleType) {
            ModuleType.Work -> getItemEndpoint("/work_orders", params.itemId)
            ModuleType.PMTask -> getItemEndpoint("/pm_tasks", params.itemId)
            else -> ""
        }
    }

    /**
     * Builds the non-paginated per-building summary for one module type. The assignee keys start
     * in the __in form and only the Work branch swaps them for the _id__in form, so the other
     * module types keep the shorter keys.
     */
    fun getBuildingCountsSummaryPath(params: BuildingCountsParams?): String {
        val buildingsIds = params?.buildingIds
        val buildingGroupsIds = params?.buildingGroupIds
        val apiPath: String
        val buildingInArguments =
            getBuildingInArgumentsFromList(buildingsIds, buildingGroupsIds, "", true)
        var assignee = getAssigneeArgument(params?.assignee, "&", "assignee__in=")
        var org = getAssigneeArgument(params?.orgIds, assigneeSource = "organization_assignee__in=")
        var team = getAssigneeArgument(params?.teamIds, assigneeSource = "team_assignee__in=")
        when (params?.moduleType) {
            ModuleType.Work -> {
                apiPath = "/work_orders/building_summary"
                assignee = getAssigneeArgument(params.assignee, "&", "assignee_id__in=")
                org = getAssigneeArgument(params.orgIds, assigneeSource = "organization_assignee_id__in=")
                team = getAssigneeArgument(params.teamIds, assigneeSource = "team_assignee_id__in=")
            }

            ModuleType.PMTask -> {
                apiPath = "/pm_tasks/building_summary"
            }

            ModuleType.Inspection -> {
                apiPath = "/inspections/building_summary"
            }

            ModuleType.Equipment -> {
                apiPath = "/equipment/building_summary"
            }

            else -> {
                apiPath = ""
            }
        }

        val statusArg = getStatusArgument(params?.status)
        val assetArg = getAssetInLineArgument(params?.assetId)
        val priority = getPriority(params?.priority)
        val orgCompany = getOrgCompany(params?.orgCompanyIds)
        val issueType = getIssueType(params?.issueType)
        val dueDateArg = getDueDateParam(params?.dueDate)

        // With null params the mobile argument defaults to true; the building filters follow '?'
        // with no separator.
        return "$apiPath?$buildingInArguments" +
                "${getIsMobileArgument(params?.isMobile ?: true, "&")}" +
                "$assignee$org$team$statusArg$assetArg" +
                "$dueDateArg$priority$orgCompany$issueType"
    }

    /**
     * Paginated variant of the building summary. It also supports ModuleType.All, which maps to
     * the combined tasks summary, and adds paginate, ordering, limit, offset and updated_since to
     * the same filters as the non-paginated version.
     */
    fun getPaginatedBuildingCountsSummaryPath(params: PaginatedBuildingCountsParams): String {
        val buildingsIds = params.buildingIds
        val buildingGroupsIds = params.buildingGroupIds
        val apiPath: String
        val buildingInArguments =
            getBuildingInArgumentsFromList(buildingsIds, buildingGroupsIds, "", true)
        val assignee: String
        val org: String
        val team: String
        // Work and All use the _id__in assignee keys; every other module type uses the __in keys.
        if (params.moduleType == ModuleType.Work || params.moduleType == ModuleType.All) {
            assignee = getAssigneeArgument(params.assignee, "&", "assignee_id__in=")
            org = getAssigneeArgument(params.orgIds, assigneeSource = "organization_assignee_id__in=")
            team = getAssigneeArgument(params.teamIds, assigneeSource = "team_assignee_id__in=")
        } else {
            assignee = getAssigneeArgument(params.assignee, "&", "assignee__in=")
            org = getAssigneeArgument(params.orgIds, assigneeSource = "organization_assignee__in=")
            team = getAssigneeArgument(params.teamIds, assigneeSource = "team_assignee__in=")
        }
        val paginateAndOrdering = getOrderingAndPaginateParams(params.paginate, params.ordering, "&")
        when (params.moduleType) {
            ModuleType.Work -> apiPath = "/work_orders/building_summary"
            ModuleType.PMTask -> apiPath = "/pm_tasks/building_summary"
            ModuleType.Inspection -> apiPath = "/inspections/building_summary"
            ModuleType.Equipment -> apiPath = "/equipment/building_summary"
            ModuleType.All -> apiPath = "/tasks/building_summary"
            else -> apiPath = ""
        }

        val statusArg = getStatusArgument(params.status)
        val assetArg = getAssetInLineArgument(params.assetId)
        val paginationArg = getPagination(params)
        val priority = getPriority(params.priority)
        val orgCompany = getOrgCompany(params.orgCompanyIds)
        val issueType = getIssueType(params.issueType)
        val updatedSinceArg = getUpdatedSinceArgument(params.updatedSince).orEmpty()
        val dueDateArg = getDueDateParam(params.dueDate)

        return "$apiPath?$buildingInArguments" +
                "${getIsMobileArgument(params.isMobile, "&")}" +
                "$assignee$org$team$statusArg$assetArg$paginateAndOrdering$paginationArg$updatedSinceArg" +
                "$dueDateArg$priority$orgCompany$issueType"
    }

    /**
     * Appends "/id" only when the id is non-null and non-empty: ("/work_orders", "42") gives
     * "/work_orders/42", while a null or empty id gives the bare "/work_orders".
     */
    internal fun getItemEndpoint(endpoint: String, itemId: String?): String {
        return when {
            !itemId.isNullOrEmpty() -> "$endpoint/$itemId"
            else -> endpoint
        }
    }

    /**
     * Returns the serdy form collection path, or one form's path when the params carry an id.
     */
    fun getSerdyFormPath(params: SerdyFormParams): String {
        return getItemEndpoint("/serdy_forms", params.serdyFormId)
    }

    /**
     * Appends the labor records segment to an item path built by getItemEndpoint.
     */
    private fun getLaborPathAdded(base: String): String {
        return "$base/labor_records"
    }

    /**
     * Targets a labor record directly by its own id, not through the parent item; a missing id
     * gives the collection path.
     */
    fun getUpdateLaborPath(
        params: LaborParams
    ): String {
        return getItemEndpoint("/labor_records", params.laborId)
    }

    /**
     * Plain concatenation; the secondary path must bring its own leading '/'.
     */
    internal fun addSecondaryPath(initialPath: String, secondaryPath: String): String {
        return "$initialPath$secondaryPath"
    }

    /**
     * Targets a material record directly by its own id, not through the parent item; a missing id
     * gives the collection path.
     */
    fun getUpdateMaterialPath(
        params: MaterialParams
    ): String {
        return getItemEndpoint("/material_records", params.materialId)
    }

    /**
     * Lists labor records under their parent item. Work and PMTask have their own parents, and
     * every other module type, including null, falls through to inspections.
     */
    fun getLaborPath(
        params: LaborParams
    ): String {
        // Uses '?' because this is the only query argument on the path; a null updatedSince adds
        // nothing.
        val updatedSinceArg = getUpdatedSinceArgument(params.updatedSince, "?").orEmpty()

        val path = when (params.moduleType) {
            ModuleType.Work -> {
                getItemEndpoint("/work_orders", params.itemId)
            }

            ModuleType.PMTask -> {
                getItemEndpoint("/pm_tasks", params.itemId)
            }

            else -> {
                getItemEndpoint("/inspections", params.itemId)
            }
        }
        return getLaborPathAdded(path) + updatedSinceArg
    }

    private fun getStatusPathAdded(base: String): String {
        return "$base/status"
    }

    /**
     * For id "42" this gives "/work_orders/42/status"; a missing id gives "/work_orders/status".
     */
    fun getWOStatusPath(params: WorkOrderParams): String {
        return getStatusPathAdded(getItemEndpoint("/work_orders", params.itemId))
    }

    /**
     * Reads attachments of an item; inspections are addressed through the serdy forms resource,
     * and module types without a branch, Message included, give an empty path.
     */
    fun getAttachmentsPath(params: AttachmentParams): String {
        val basePath = when (params.moduleType) {
            ModuleType.Work -> {
                getAttachmentsFinalPath(
                    getItemEndpoint(
                        "/work_orders",
                        params.itemId
                    )
                )
            }

            ModuleType.PMTask -> {
                getAttachmentsFinalPath(getItemEndpoint("/pm_tasks", params.itemId))
            }

            ModuleType.Inspection -> {
                getAttachmentsFinalPath(
                    getItemEndpoint(
                        "/serdy_forms",
                        params.itemId
                    )
                )

            }

            ModuleType.Equipment -> {
                getAttachmentsFinalPath(getItemEndpoint("/equipment", params.itemId))
            }

            else -> {
                ""
            }
        }
        return basePath
    }

    /**
     * Upload counterpart of getAttachmentsPath, ending in /files instead of /attachments; unlike
     * the read path it also supports messages.
     */
    fun getAddAttachmentsPath(params: AttachmentParams): String {
        val basePath = when (params.moduleType) {
            ModuleType.Work -> {
                getAddAttachmentsFinalPath(
                    getItemEndpoint(
                        "/work_orders",
                        params.itemId
                    )
                )
            }

            ModuleType.PMTask -> {
                getAddAttachmentsFinalPath(getItemEndpoint("/pm_tasks", params.itemId))
            }

            ModuleType.Inspection -> {
                getAddAttachmentsFinalPath(
                    getItemEndpoint(
                        "/serdy_forms",
                        params.itemId
                    )
                )
            }

            ModuleType.Equipment -> {
                getAddAttachmentsFinalPath(getItemEndpoint("/equipment", params.itemId))
            }

            ModuleType.Message -> {
                getAddAttachmentsFinalPath(
                    getItemEndpoint(
                        "/communications/messages",
                        params.itemId
                    )
                )
            }

            else -> {
                ""
            }
        }
        return basePath
    }

    /**
     * Fetches one attachment by id and always sends include_thumbnail with the params' boolean, so
     * the query is never empty.
     */
    fun getAttachmentByIdPath(
        params: AttachmentParams
    ): String {
        val widthandHeightArg = getAttachmentUpdateThumbnailParam(params)

        val basePath = getItemEndpoint("/attachments", params.itemId)
        return "$basePath?$widthandHeightArg"
    }

    private fun getAttachmentUpdateThumbnailParam(params: AttachmentParams): String {
        return "include_thumbnail=${params.shouldIncludeThumbnailParam}"
    }

    /**
     * Both aliases are written exactly as they are, the markup type first and the category second.
     */
    @JvmStatic
    fun getMarkupIconPath(params: MarkUpParams): String {
        return "/markup_pin_icons?markup_type=${params.type?.alias}" +
                "&category=${params.category?.alias}"
    }

    /**
     * For item id "42" this gives "/work_orders/42/floor_plan_markup".
     */
    @JvmStatic
    fun getWorkOrderFloorPlanMarkupPath(itemId : String?) : String {
        return "${getWorkOrderPathCore(itemId)}/floor_plan_markup"
    }

    /**
     * The floor id picks the floor and itemId is used as the floor plan id.
     */
    fun getFloorsPlansPath(params: FloorPlanParams): String {
        return getFloorPlansByIdPath(params.floorId, params.itemId)
    }

    /**
     * The favourites argument comes first with an empty separator so it can follow '?'; when the
     * favourites filter is skipped, the count argument's leading '&' directly follows '?'.
     */
    fun getFloorsPath(params: BuildingFloorParams): String {
        val paginateArg = getPagination(params)
        return "/floors?${getIsFavBuildingSkip("", params.isFavBuildingSkip)}${
            getPassCountBackArg(
                params.passCountBack
            )
        }$paginateArg"
    }

    /**
     * Nests the query under the first building in the list; the building_scope argument, however,
     * lists every id joined with commas.
     */
    fun getFloorWithSpace(params: BuildingFloorParams): String {
        val paginateArg = getPagination(params)
        val buildingIds = params.buildingIds
        val apiPrefix = "/buildings/${
            if (buildingIds.isNullOrEmpty()) "" else buildingIds[0]
        }/"
        val buildingScopeArgs = "building_scope=${buildingIds?.joinToString(separator = ",")}"
        val searchTextArgs = "text=${params.searchText}"
        val isFavSkip = getIsFavBuildingSkip(
            "", params.isFavBuildingSkip
        )
        val passCountBackApi = getPassCountBackArg(params.passCountBack)
        return "${apiPrefix}new_floors?" +
                buildingScopeArgs + "&" + searchTextArgs + "&" + isFavSkip + passCountBackApi + paginateArg
    }

    /**
     * Each part is optional: floorId "7" and planId "3" give "/floors/7/floor_plans/3", only
     * planId gives "/floor_plans/3", and both null give an empty string.
     */
    private fun getFloorPlansByIdPath(floorId: String?, planId: String?): String {
        var finalPath = ""
        if (floorId != null) {
            finalPath = getItemEndpoint("/floors", floorId)
        }

        if (planId != null) {
            finalPath += "/floor_plans/$planId"
        }
        return finalPath
    }

    /**
     * Adds an id argument meant to follow an existing query; a null id adds nothing.
     */
    fun getIdPath(id: String?): String {
        return if (id != null) "&id=$id" else ""
    }

    private fun getAttachmentsFinalPath(basePath: String): String {
        return "$basePath/attachments"
    }

    private fun getAddAttachmentsFinalPath(basePath: String): String {
        return "$basePath/files"
    }

    /**
     * Pagination is built with '?' so it opens the query and the building and count arguments can
     * follow with '&'.
     */
    fun getMobileAssigneesPath(params: MobileAssigneesParams): String {
        val paginateArg = getPagination(params, separator = "?")
        val buildingScopeArg = getBuildingScopeArgumentsFromList(
            params.buildingIds,
            params.isFavBuildingSkip,
            "&"
        )
        val passCountBackArg = getPassCountBackArg(params.passCountBack)
        return "/mobile/assignees$paginateArg$buildingScopeArg$passCountBackArg"
    }

    /**
     * Same opening as getMobileAssigneesPath, plus optional ordering by the sort field's apiField
     * and an optional search text argument.
     */
    fun getAllAssigneesPath(params: AllAssigneesParams): String {
        val paginateArg = getPagination(params, separator = "?")
        val buildingScopeArg = getBuildingScopeArgumentsFromList(
            params.buildingIds,
            params.isFavBuildingSkip,
            "&"
        )
        val searchArg = getSearchArgument(params.searchText)
        val sortArg = params.sort?.apiField?.let { "&ordering=$it" }.orEmpty()

        return "/all-assignees-list$paginateArg" + "$buildingScopeArg" + "$sortArg$searchArg"
    }

    /**
     * markupFeature is appended as is and must bring its own leading '/'; a null feature adds
     * nothing.
     */
    @JvmStatic
    fun getMarkupPath(containerId: String?, markupFeature: String?): String {
        return getItemEndpoint("/markup", containerId) + (markupFeature ?: "")
    }

    /**
     * For container "c1" this gives "/markup/c1/shapes".
     */
    @JvmStatic
    fun getMarkupShapesPath(markupLocationParams: MarkupLocationParams): String {
        return getMarkupPath(markupLocationParams.containerId, "/shapes")
    }

    /**
     * Filters reading values by equipment and always includes pmtask as a content type, adding the
     * params' own content type model as a second value of the same key. The field filter is added
     * only when a field id is present, and results are ordered by -updated_at and limited to
     * params.limit.
     */
    fun getReadingValuesPath(params: ReadingParams): String {
        var fieldArg = params.fieldId
        fieldArg = if (fieldArg.isNullOrEmpty()) "" else "&field_id=$fieldArg"
        val contentTypeModel = params.contentTypeModel?.alias
        return "/readings_values?equipment_id__in=${params.equipmentId}&content_type_model__in=pmtask$fieldArg" +
                "&content_type_model__in=$contentTypeModel&ordering=-updated_at&limit=${params.limit}"
    }

    private fun getMaterialPathAdded(base: String): String {
        return "$base/material_records"
    }

    /**
     * Material counterpart of getLaborPath, with the same Work, PMTask and fallback-to-inspections
     * choice of parent item.
     */
    fun getMaterialPath(
        params: MaterialParams
    ): String {
        val updatedSinceArg = getUpdatedSinceArgument(params.updatedSince, "?").orEmpty()
        val path = when (params.moduleType) {
            ModuleType.Work -> {
                getItemEndpoint("/work_orders", params.itemId)
            }

            ModuleType.PMTask -> {
                getItemEndpoint("/pm_tasks", params.itemId)
            }

            else -> {
                getItemEndpoint("/inspections", params.itemId)
            }
        }
        return getMaterialPathAdded(path) + updatedSinceArg
    }

    /**
     * User search restricted by organization and building, with building ids included in the
     * response.
     */
    fun getReportedUsersPath(
        reportedByUserParams: ReportedByUserParams
    ): String {
        return "/users/search${
            getQueryParamsForReportedUsers(reportedByUserParams)
        }"

    }

    /**
     * Every value is interpolated as is, so each field of the params appears in the query even
     * when it is null.
     */
    private fun getQueryParamsForReportedUsers(
        reportedByUserParams: ReportedByUserParams
    ): String {
        return "?organization_id__in=${reportedByUserParams.organizationIdIn}&building_scope=${reportedByUserParams.itemId}&include=building_ids" +
                "&limit=${reportedByUserParams.limit}&text=${reportedByUserParams.text}"
    }

    /**
     * The tenant list is scoped to the params' item id, used as the building, with explicit limit
     * and offset.
     */
    fun getOrgTenantPath(
        params: OrgTenantParams
    ): String {
        return "/organizations/tenants?building_scope=${params.itemId}&limit=${params.limit}" +
                "&offset=${params.offset}"
    }

    /**
     * Never empty: with no types given, it sends every OrganizationType entry, so the search is
     * always restricted by type.
     */
    private fun getOrgTypeIn(orgTypeIn: List<OrganizationType>?, symbol: String = "&"): String {
        return if (!orgTypeIn.isNullOrEmpty()) {
            "${symbol}organization_type__in=${orgTypeIn.joinToString(separator = ",") { it.value }}"
        } else {
            "${symbol}organization_type__in=${OrganizationType.entries.joinToString(separator = ",") { it.value }}"
        }
    }

    /**
     * The organization type argument is built with an empty separator because it comes directly
     * after '?'; this works because getOrgTypeIn never returns an empty string.
     */
    fun getSearchOrgTenantsPath(params: OrgTenantParams): String {
        val paginateArg = getPagination(params)
        val searchTextArg = getSearchTextArgument(params.searchText)
        val orgTypeIn = getOrgTypeIn(params.orgTypeIn, "")
        val buildingScopeArg =
            getBuildingScopeArgumentsFromList(params.buildingIds, params.isFavBuildingSkip)
        val accountScopeArg = getAccountScopeArg(params.accountScope)
        return "/organizations/search?$orgTypeIn$buildingScopeArg$accountScopeArg&ordering=name" + paginateArg + searchTextArg
    }

    /**
     * The item id acts as the building scope; with no item id, the favourites fallback decides the
     * building filter.
     */
    @JvmStatic
    fun getAssetTypePath(params: AssetTypeParams): String {
        val paginateArg = getPagination(params)
        val status = getStatusArgument(params.status)
        return "/equipment_asset_types?${getPassCountBackArgWithValue(params.passCountBack,count = params.totalItemsCount)}${getBuildingScopeArguments(params.itemId, params.isFavBuildingSkip)}$paginateArg$status"
    }


    /**
     * Rate template search with fixed filters: Labor type, Active status, an empty text argument
     * and ordering by name then newest first. The currency argument comes first because it has no
     * leading separator.
     */
    fun getLaborRatesPath(params: LaborRateParams): String {
        val paginateArg = getPagination(params)
        return "/rate_templates/search?${getCurrencyArgument(params.currency)}${
            getPassCountBackArgWithValue(
                params.passCountBack,
                count = params.totalItemsCount
            )
        }${getBuildingScopeArgumentsFromList(params.buildingIds, params.isFavBuildingSkip)}&ordering=name,-created_at&text=&type=Labor&status=Active$paginateArg"

    }

    /**
     * Issue types of the first listed building; with no buildings the building id is left out and
     * the path has no id segment.
     */
    fun getIssueTypePath(params: IssueTypeCategoryParams): String {
        val buildingIds = params.buildingIds
        val baseEndpoint = getItemEndpoint("/buildings", buildingIds?.firstOrNull())
        val apiPath = "$baseEndpoint/issue_types"

        // The count and mobile arguments are joined into one query; a blank one is left out.
        return appendQueryArguments(apiPath, if (params.passCountBack == true) "count=" else "", if (params.isMobile) "mobile=true" else "")
    }

    /**
     * Sends "all" when no buildings are given, otherwise a comma-separated list of building ids;
     * pagelimit is fixed at 1 and limit comes from the params.
     */
    fun getIssueTypeSearchPath(params: IssueTypeCategoryParams): String {
        val scopeValue = if (params.buildingIds.isNullOrEmpty()) {
            "all"
        } else {
            params.buildingIds?.joinToString(",")
        }
        return "/issue_types?selectList=true&building=$scopeValue&pagelimit=1&limit=${params.limit}"
    }

    /**
     * Only the first id in the list is used; a null ids list gives the bare collection path.
     */
    fun getIssueTypeDetailPath(params: IssueTypeParams): String {
        return getItemEndpoint("/issue_types", params.ids?.get(0))
    }

    /**
     * Spaces of the first listed building. Pagination is built with an empty separator so that
     * limit comes straight after '?'.
     */
    fun getBuildingSpaces(params: SpaceParams): String {
        val paginateArg = getPagination(params, "")
        val apiPrefix = getItemEndpoint("/buildings", params.buildingIds?.firstOrNull())
        val resourceType = params.resourceTypes
        val passCountBackArg = getPassCountBackArgWithValue(
            params.passCountBack,
            count = params.totalItemsCount
        )
        val resourceTypeArg = if (resourceType.isNullOrEmpty()) "" else getResourceTypeArgument(
            resourceType
        )
        return "$apiPrefix/spaces?$paginateArg$passCountBackArg$resourceTypeArg"
    }

    /**
     * Building scope is added only for a non-empty id list, so the favourites fallback inside
     * getBuildingScopeArgumentsFromList is never reached from here.
     */
    fun getSpacesSearch(params: SpaceParams): String {
        val paginateArg = getPagination(params, "")
        val buildingIds = params.buildingIds
        val buildingScopeArg =
            if (buildingIds.isNullOrEmpty()) "" else getBuildingScopeArgumentsFromList(
                buildingIds, params.isFavBuildingSkip, "&"
            )
        val floorId = getFloorIdArgument(params.floorId)
        val resourceTypeArg = getResourceTypeArgument(params.resourceTypes)
        return "/spaces/search?$paginateArg$buildingScopeArg$floorId${
            getPassCountBackArgWithValue(
                params.passCountBack,
                count = params.totalItemsCount
            )
        }$resourceTypeArg"
    }

    /**
     * Adds a floor filter only for a non-empty floor id.
     */
    private fun getFloorIdArgument(floorId: String?, symbol: String = "&"): String {
        return if (floorId.isNullOrEmpty()) "" else "${symbol}floor_id=${floorId}"
    }


    /**
     * Joins resource types with commas under resourcetype__in; a null or empty list adds nothing.
     */
    private fun getResourceTypeArgument(resourceTypes: List<String>?, symbol: String = "&"): String {
        return if (!resourceTypes.isNullOrEmpty()) {
            "${symbol}resourcetype__in=${resourceTypes.joinToString(separator = ",")}"
        } else {
            ""
        }
    }

    /**
     * The query after '?' begins with pagination's own '&', for example
     * "/equipment/9/service_history?&limit=20&offset=0".
     */
    fun getEquipmentServiceHistoryPath(params: ServiceHistoryParam): String {
        val paginateArg = getPagination(params)
        val apiPrefix = getItemEndpoint("/equipment", params.itemId)
        return "${apiPrefix}/service_history?${paginateArg}"
    }

    fun getSerdyFormPath(params: FormParams): String {
        val itemId = params.itemId
        return getItemEndpoint("/serdy_forms", itemId)
    }

    /**
     * Lists material categories with the optional count first, then the favourites filter, then
     * pagination.
     */
    fun getMaterialCategoryPath(params: MaterialCategoryParams): String {
        val paginateArg = getPagination(params)
        return "/material_categories?${getPassCountBackArgWithValue(params.passCountBack,count = params.totalItemsCount)}${
            getIsFavBuildingSkip(
                isFavBuildingSkip = params.isFavBuildingSkip
            )
        }$paginateArg"
    }

    /**
     * The status is fixed to active through the string overload, which yields "&status__in=active"
     * right after '?'.
     */
    fun getMaterialTemplatePath(params: MaterialTemplateParams): String {
        val paginateArg = getPagination(params)
        val status = getStatusArgument("active")
        val searchTextArg = getSearchArgument(params.searchText)
        val favIdSkipArgument = getIsFavBuildingSkip(isFavBuildingSkip = params.isFavBuildingSkip)
        return "/material_templates?$status${searchTextArg}${
            getPassCountBackArgWithValue(
                params.passCountBack,
                count = params.totalItemsCount
            )
        }$favIdSkipArgument${paginateArg}"
    }

    fun getUnregisterDevicePath(deviceId: String): String {
        return "/device/unregister/$deviceId"
    }

    fun getRegisterDevicePath(): String {
        return "/device/register"
    }

    /**
     * Searches active equipment, ordered by asset type name and then name. Only the first building
     * in the list is used as a filter, and pagination precedes updated_since.
     */
    fun getEquipmentSearchPath(params: EquipmentParams): String {
        val updatedSinceArg: String = getUpdatedSinceArgument(params.updatedSince).orEmpty()
        val searchArg = getSearchArgument(params.searchText)
        val buildingIds = params.buildingIds
        return "/equipment/search?$searchArg${
            getBuildingArgument(
                buildingIds?.firstOrNull()
            )
        }&status=active${getSearchEquipmentOrderingParam()}${getPagination(params)}$updatedSinceArg"
    }

    /**
     * getOrdering has no separator, so it sits right after '?'; when no ordering is set, the next
     * fragment's '&' follows '?' directly.
     */
    fun getChargeCodePath(params: ChargeCodeParams): String {
        val status = getStatusArgument(params.status)
        val paginate = getPagination(params)
        return "/charge_codes?${getOrdering(params.ordering)}${paginate}${status}${
            getSearchArgument(params.searchText)
        }"
    }

    /**
     * Bare argument with no separator; a null or empty ordering adds nothing.
     */
    private fun getOrdering(ordering: String?): String {
        return if (ordering.isNullOrEmpty()) "" else "ordering=${ordering}"
    }

    /**
     * Uses the key search; getSearchTextArgument below uses the key text for endpoints that expect
     * that name instead.
     */
    internal fun getSearchArgument(searchText: String?, separator: String = "&"): String {
        return if (!searchText.isNullOrEmpty()) "${separator}search=$searchText" else ""
    }

    private fun getSearchTextArgument(searchText: String?, symbol: String = "&"): String {
        return if (!searchText.isNullOrEmpty()) "${symbol}text=$searchText" else ""
    }

    /**
     * Adds a barcode value filter only when the barcode is non-empty.
     */
    internal fun getBarcodeSearchArgument(barcodeValue: String?, separator: String = "&"): String {
        return if (!barcodeValue.isNullOrEmpty()) "${separator}barcode__value=$barcodeValue" else ""
    }

    /**
     * Filters by a single building id under the key building; a null or empty id adds nothing.
     */
    private fun getBuildingArgument(buildingId: String?, symbol: String = "&"): String {
        return if (!buildingId.isNullOrEmpty()) "${symbol}building=$buildingId" else ""
    }


    /**
     * Fixed ordering used by the equipment search: asset type name first, then equipment name.
     */
    private fun getSearchEquipmentOrderingParam(symbol: String = "&"): String {
        return "${symbol}ordering=asset_type__name,name"
    }

    /**
     * Despite the parameter name, the ids are sent under asset_type__in, joined with commas.
     */
    internal fun getAssetInLineArgument(assetIds: List<String>?, separator: String = "&"): String {
        return when {
            !assetIds.isNullOrEmpty() -> {
                val requestString =
                    assetIds.joinToString(separator = ",")
                "${separator}asset_type__in=${requestString}"
            }

            else -> ""
        }
    }

    /**
     * Only an explicit true adds the include; both null and false add nothing.
     */
    internal fun includeBarCodeArguments(
        includeBarCode: Boolean?,
        separator: String = "&"
    ): String {
        return if (includeBarCode == true) "${separator}include=barcodes" else ""
    }

    private fun getIsTemplateArgument(isTemplate: Boolean? = false, symbol: String = "&"): String {
        return if (isTemplate == true) "${symbol}is_template=true" else ""
    }

    /**
     * The updated-since timestamp is sent as a lower bound on message_date, unlike the
     * updated_since key used elsewhere.
     */
    private fun getMessageDateArgument(updatedSince: String?, symbol: String = "&"): String {
        return when {
            updatedSince != null -> "${symbol}message_date__gte=$updatedSince"
            else -> ""
        }
    }

    private fun getIncludeArgs(isFileInclude: Boolean = false, symbol: String = "&"): String {
        return if (isFileInclude) "${symbol}include=files" else ""
    }

    /**
     * Adds the distribution list flag only when the audience params ask for it; otherwise nothing
     * is added.
     */
    private fun getDistributionListAudienceArgs(
        messageAudienceParam: MessageAudienceParam,
        symbol: String = "&"
    ): String {
        return if (messageAudienceParam.isDistributionList) "${symbol}distribution_list_audience=true" else ""
    }

    /**
     * Message list query: pagination, count, status, date lower bound, file include, template
     * flag, sort, favourites, account scope and message type, each dropped when empty. A null item
     * leaves the template flag unset.
     */
    @JvmStatic
    fun getMessagePath(params: MessageParam): String {
        val updatedSinceArg = getMessageDateArgument(params.updatedSince)
        val isIncludedArg = getIncludeArgs(params.isFileInclude)
        val isTemplateArg = getIsTemplateArgument(params.item?.isTemplate)
        val paginateArg = getPagination(params)
        val sortArg = getSortParam(params)
        val messageStatus = getMessageStatus(params.messageStatus)
        val accountScopeArg = getAccountScopeArg(params.accountScope)
        val messageTypeArg = getMessageTypeArg(params.messageType)
        return "/communications/messages?$paginateArg${
            getPassCountBackArgWithValue(
                params.passCountBack,
                count = params.totalItemsCount
            )
        }$messageStatus$updatedSinceArg$isIncludedArg$isTemplateArg$sortArg${
            getIsFavBuildingSkip(
                isFavBuildingSkip = params.isFavBuildingSkip
            )
        }$accountScopeArg$messageTypeArg"
    }


    @JvmStatic
    fun getMessageDetailPath(params: MessageParam): String {
        return getItemEndpoint("/communications/messages", params.itemId)
    }

    /**
     * Audience list with pagination first, then sort, the optional distribution list flag and the
     * account scope.
     */
    fun getMessageAudiencePath(params: MessageAudienceParam): String {
        val sortArg = getSortParam(params)
        return "/communications/audiences?${getPagination(params)}${sortArg}${
            getDistributionListAudienceArgs(
                params
            )
        }${
            getAccountScopeArg(
                params.accountScope
            )
        }"
    }

    /**
     * Workflow instances attached to one work order, for example
     * "/work_orders/42/workflows/instances".
     */
    fun getWorkflowPath(
        params: WorkflowParams,
    ): String {
        val basePath = getItemEndpoint("/work_orders", params.itemId)
        return "$basePath/workflows/instances"
    }

    /**
     * The item id here is the workflow instance id, not a work order id, and it is interpolated as
     * is.
     */
    fun updateWorkflowStatusPath(
        params: WorkflowParams
    ): String {
        return "/workflows/instances/${params.itemId}/resume"
    }

    /**
     * Converts a DueDate into a date range through DateUtils.getDueDate and emits only the bounds
     * that are present; a null dueDate adds nothing.
     */
    @JvmStatic
    fun getDueDateParam(dueDate: DueDate?, separator: String = "&"): String {
        var dueDateArg = ""
        if (dueDate != null) {
            var fromDate = ""
            var toDate = ""
            val pair = DateUtils.getDueDate(dueDate)
            fromDate = pair.first
            toDate = pair.second
            // An empty start yields only an upper bound and an empty end only a lower bound; with
            // both, the lower bound comes first, each fragment carrying its own separator.
            dueDateArg = when {
                fromDate.isEmpty() -> {
                    "${separator}due_date__lte=$toDate"
                }

                toDate.isEmpty() -> {
                    "${separator}due_date__gte=$fromDate"
                }

                else -> {
                    "${separator}due_date__gte=$fromDate${separator}due_date__lte=$toDate"
                }
            }
        }
        return dueDateArg
    }

    /**
     * Organization search for bill-to choices. The type filter sits directly after '?', and
     * building scope, billable flag and text are each added only when present, followed by
     * ordering and pagination.
     */
    fun getBillToPath(params: BillToParams, separator: String = "&"): String {
        val orgType = params.organizationType
        var basePath = if (orgType.isNullOrEmpty()) {
            "/organizations/search?"
        } else {
            "/organizations/search?organization_type__in=$orgType"
        }
        val buildingIds = params.buildingIds
        if (!buildingIds.isNullOrEmpty()) {
            basePath += "${separator}building_scope=${buildingIds.joinToString(separator = ",")}"
        }
        val isBillable = params.isBillable
        if (isBillable != null) {
            basePath += "${separator}is_billable=$isBillable"
        }
        val searchText = params.text
        if (!searchText.isNullOrEmpty()) {
            basePath += "${separator}text=$searchText"
        }

        val finalPath =
            basePath + "${separator}${getOrdering(params.ordering)}${getPagination(params)}"

        return finalPath.encodeURLQueryComponent()
    }

    /**
     * The building id and type are always sent; organization, issue type, material template and
     * rate template ids are each added only when non-empty.
     */
    @JvmStatic
    fun getTaxableParam(params: TaxableParams, separator: String = "&"): String {
        var finalPath = "/is_taxable?building_id=${params.building_id}" +
                "${separator}type=${params.type}"
        val organizationId = params.organization_id
        if (!organizationId.isNullOrEmpty()) {
            finalPath += "${separator}organization_id=$organizationId"
        }

        val issueTypeId = params.issue_type_id
        if (!issueTypeId.isNullOrEmpty()) {
            finalPath += "${separator}issue_type_id=$issueTypeId"
        }

        val materialTemplateId = params.material_template_id
        if (!materialTemplateId.isNullOrEmpty()) {
            finalPath += "${separator}material_template_id=$materialTemplateId"
        }

        val rateTemplateId = params.rate_template_id
        if (!rateTemplateId.isNullOrEmpty()) {
            finalPath += "${separator}rate_template_id=$rateTemplateId"
        }

        return finalPath
    }


    /**
     * PMO organizations use the management resource and tenants the tenants resource, both ending
     * in /billing_settings, such as "/organizations/tenants/5/billing_settings"; any other or null
     * type gives an empty path.
     */
    fun getBillingSettingsPath(billingSettingsParams: BillingSettingsParams?): String {
        val apiPath = when (billingSettingsParams?.organizationType) {
            OrganizationType.PMO -> {
                val basePath =
                    getItemEndpoint("/organizations/management", billingSettingsParams.itemId)
                addSecondaryPath(basePath, "/billing_settings")
            }

            OrganizationType.TENANT -> {
                val basePath =
                    getItemEndpoint("/organizations/tenants", billingSettingsParams.itemId)
                addSecondaryPath(basePath, "/billing_settings")
            }

            else -> ""
        }
        return apiPath
    }
}
