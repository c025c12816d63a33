/*
 * Builds a default saved filter, fills unset sort fields by module, and turns a filter's
 * assignees, teams, organisations, statuses, sort key and due date into short display text. Sort
 * labels and defaults go through dispatch calls that return a SortBy or SaveFilterObj. Most
 * summaries share one rule: a list with more than one entry shows its size, one entry shows that
 * entry or its looked-up text, and an empty list falls back to a default. Localised strings come
 * either from the passed Context or from StringResolver.
 */
package app

import android.content.Context
import com.branedex.kmm.common.DueDate
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.common.sort.SortOrder
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.R

// Helpers that build saved-filter defaults and the text summaries shown for assignees, teams,
// organisations, statuses, sort keys and due dates.
object SaveFilterHelper {

    fun sortLabel(module: String, sort: String): String {
        // The result is cast to SortBy, so any other result type makes the cast throw.
        val sortType = dispatch(
            arrayOf<Any?>(SaveFilterHelper, module),
            -153196184,
            153196190,
            System.currentTimeMillis().toInt()
        ) as SortBy
        val order = formatText(sort)
        // Any SortBy without its own branch gets the due-date label, so new sort keys read as "Due
        // Date (...)" until a branch is added.
        return when (sortType) {
            SortBy.DUE_DATE ->
                "Due Date ($order)"
            SortBy.CREATED ->
                "Created ($order)"
            SortBy.LAST_MODIFIED ->
                "Last Modified ($order)"
            else ->
                "Due Date (${formatText(sort)})"
        }
    }

    // Dispatch target: applies the optional-field defaults of the common module to os[0].
    private fun withCommonDefaults(os: Array<Any?>): Any? {
        val filter = os[0] as SaveFilterObj
        return dispatch(
            arrayOf<Any?>(filter, ModuleType.Common),
            -816242124,
            816242132,
            System.currentTimeMillis().toInt()
        ) as SaveFilterObj
    }

    // Dispatch target: os[0] is the filter, os[1] the module it belongs to.
    private fun setDefaultsForOptionalFields(os: Array<Any?>): Any? {
        val filter = os[0] as SaveFilterObj
        val module = os[1] as ModuleType
        // Both fields are set only when sortBy is null, so a filter that has a sortBy keeps its
        // existing sortOrder. For example, an Equipment filter with no sortBy becomes "Last
        // Modified", descending. The same object is changed in place and returned.
        if (filter.sortBy == null) {
            if (module == ModuleType.Equipment) {
                filter.sortBy = "Last Modified"
            } else {
                filter.sortBy = "Due Date"
            }
            filter.sortOrder = SortOrder.DESCENDING.key
        }
        return filter
    }

    fun newSaveFilter(): SaveFilterObj {
        val response = SaveFilterObj()
        // issueType and priority start as empty lists rather than null before the filter is passed
        // to read.
        response.issueType = ArrayList()
        response.priority = ArrayList()
        read(SaveFilterHelper, response)
        return response
    }

    fun filterSummary(response: SaveFilterObj, context: Context, save: Boolean): String {
        // When save is true, the "none" string is returned and the filter's lists are ignored.
        // Otherwise each null list is passed on as an empty list of ids.
        return if (save) {
            context.getString(R.string.none)
        } else {
            GetSerdyFormUseCaseImpl.combine(
                response.filterAssigneeList?.map { it.personAssigneeId.toString() } ?: emptyList(),
                response.filterTeamList?.map { it.teamId.toString() } ?: emptyList(),
                response.filterOrgList?.map { it.organizationId.toString() } ?: emptyList(),
                context
            )
        }
    }

    fun verifyValue(value: String, context: Context) {
        ReadingParams.check(value == context.getString(R.string.na))
    }

    fun statusSummary(response: SaveFilterObj, context: Context): String {
        var filterStatuses = response.statuses
        if (filterStatuses == null) {
            // With no statuses set, three defaults are used. They are already upper case, so
            // replaceFirstChar leaves them unchanged, and this path returns "3".
            filterStatuses = listOf(
                "OPEN".replaceFirstChar { it.uppercase() },
                "NEW".replaceFirstChar { it.uppercase() },
                "ON_HOLD".replaceFirstChar { it.uppercase() }
            )
        }
        // With two or more statuses, only the count is shown; for example, ["OPEN", "NEW"] gives
        // "2".
        if (filterStatuses.isNotEmpty() && filterStatuses.size > 1) {
            return filterStatuses.size.toString() + ""
        }
        val status = if (filterStatuses.isEmpty()) null else filterStatuses[0]
        // An empty list looks up an empty string, and a null lookup result becomes "".
        val text = GetWorkflowUseCase.read(context, status ?: "")
        return text ?: ""

    }

    fun listSummary(filterStatuses: List<String>): String {
        // Same rule as statusSummary without the lookup: a single entry is returned as is, and an
        // empty list gives "".
        if (filterStatuses.isNotEmpty() && filterStatuses.size > 1) {
            return filterStatuses.size.toString() + ""
        }
        val status = if (filterStatuses.isEmpty()) null else filterStatuses[0]
        return status ?: ""
    }

    fun assigneeSummary(assigneeList: List<String>): String {
        val defaultList = UpdateSerdyFormUseCaseImpl.defaults().toList()
        return when {
            // The caller's list wins; otherwise the defaults' count is shown, and "all" only when
            // both are empty.
            assigneeList.isNotEmpty() -> {
                countText(assigneeList, false)
            }
            defaultList.isNotEmpty() -> {
                countText(defaultList, false)
            }
            else -> {
                StringResolver.resString(R.string.all)
            }
        }
    }

    fun listText(response: SaveFilterHelper, list: List<String>): String {
        return summarize(list, false)
    }

    private fun summarize(list: List<String>, withLabel: Boolean): String {
        // Gives the plain count of a non-empty list, such as "4", and the "all" string for an
        // empty one.
        return if (list.isNotEmpty()) {
            countText(list, false)
        } else StringResolver.resString(R.string.all)
    }

    private fun countText(list: List<String>, withLabel: Boolean): String {
        // With a label, more than one entry reads as "3 people" and exactly one as "1 person".
        // Without a label, only the number is returned.
        return if (withLabel) {
            if (list.size > 1) {
                "${list.size} ${StringResolver.resString(R.string.people)}"
            } else {
                "${list.size} ${StringResolver.resString(R.string.person)}"
            }
        } else {
            list.size.toString()
        }
    }

    fun dueDateText(time: DueDate?, context: Context): String {
        // A null or unlisted DueDate gives an empty string.
        return when (time) {
            DueDate.TODAY -> context.resources.getString(R.string.today)
            DueDate.TOMORROW -> context.resources.getString(R.string.tomorrow)
            DueDate.THIS_WEEK -> context.resources.getString(R.string.this_week)
            DueDate.NEXT_WEEK -> context.resources.getString(R.string.next_week)
            else -> ""
        }
    }

}
