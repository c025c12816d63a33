package o

import android.content.Context
import com.branedex.kmm.common.DueDate
import com.branedex.kmm.common.sort.GroupBy
import com.branedex.kmm.common.sort.Priority
import com.branedex.kmm.common.sort.SortOrder
import com.branedex.kmm.core.global.Status
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import com.branedex.prism1.R
import shared.SelectedBuildings
import com.branedex.kmm.common.sort.SortBy as SortField

/**
 * The sections of a list grouped by [GroupBy], from the saved filter: by due date the overdue /
 * today / later sections (or the saved due date's own section), by status one per saved status,
 * by property one per chosen building, else one. Each section (SortBy, its SortByCompanion naming
 * group, key and title) carries the saved statuses, priorities, sort and order and the chosen
 * buildings.
 */
object SortByMapper {

    @JvmStatic
    fun sortByFilters(saveFilter: SaveFilterObj, context: Context?, groupBy: GroupBy): List<SortBy> {
        val chosen = SelectedBuildings.ids()
        val keys: List<String?> = when (groupBy) {
            GroupBy.TARGET_COMPLETION -> when (val dueDate = saveFilter.dueDate) {
                DueDate.TODAY, DueDate.TOMORROW, DueDate.THIS_WEEK -> listOf(dueDate.name)
                DueDate.THIS_MONTH -> listOf(DueDate.OVERDUE_MONTH.name, DueDate.TODAY.name, DueDate.LATER_DUE_MONTH.name)
                else -> listOf(DueDate.OVERDUE.name, DueDate.TODAY.name, DueDate.LATER_DUE.name)
            }
            GroupBy.STATUS -> saveFilter.statuses?.takeIf { it.isNotEmpty() } ?: listOf(null)
            GroupBy.PROPERTY -> chosen.takeIf { it.isNotEmpty() } ?: listOf(null)
            GroupBy.NONE -> listOf(null)
        }
        return keys.map { key ->
            SortBy().apply {
                item = SortByCompanion(groupBy, key, title(context, groupBy, key))
                saveFilter.statuses?.takeIf { it.isNotEmpty() }?.let { statuses -> status = statuses.map { Status.getStatusByName(it) } }
                saveFilter.priority?.takeIf { it.isNotEmpty() }?.let { weights -> priority = weights.map { Priority.getByWeight(it) } }
                saveFilter.sortBy?.let { sort = SortField.getByName(it) }
                saveFilter.sortOrder?.let { saved -> order = SortOrder.entries.firstOrNull { it.key == saved || it.name == saved } ?: SortOrder.ASCENDING }
                chosen.takeIf { it.isNotEmpty() }?.let { buildingIds = it.toMutableList() }
                if (key != null && groupBy == GroupBy.STATUS) status = listOf(Status.getStatusByName(key))
                if (key != null && groupBy == GroupBy.PROPERTY) buildingIds = mutableListOf(key)
            }
        }
    }

    private fun title(context: Context?, groupBy: GroupBy, key: String?): String? {
        if (groupBy != GroupBy.TARGET_COMPLETION || context == null) return key
        val id = when (key) {
            DueDate.OVERDUE.name, DueDate.OVERDUE_MONTH.name -> R.string.home_section_overdue
            DueDate.TODAY.name -> R.string.home_section_today
            DueDate.TOMORROW.name -> R.string.home_section_tomorrow
            DueDate.THIS_WEEK.name -> R.string.home_section_this_week
            else -> R.string.home_section_later
        }
        return context.getString(id)
    }
}
