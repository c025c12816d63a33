/*
 * Turns a saved filter into FilterCriteria and into the list of group sections shown for it.
 * toCriteria hands off to toGroupCriteria with no group value. In that path, criteria come from
 * the saved filter plus a starting property list, and the grouping choice can override one
 * criterion. toDueDateSections picks section keys and localized labels from the saved due date,
 * and needs a Context to read string resources.
 */
package app

import android.content.Context
import com.branedex.kmm.common.DueDate
import com.branedex.kmm.common.sort.GroupBy
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import java.util.ArrayList

object SaveFilterMapper {
    @JvmStatic
    fun toCriteria(saveFilter: SaveFilterObj, sortBy: GroupBy): FilterCriteria {
        // Passing null means there is no group value, yet under STATUS grouping the saved statuses
        // are still replaced by those mapped from an empty list.
        return toGroupCriteria(saveFilter, sortBy, null)
    }

    @JvmStatic
    fun toGroupCriteria(saveFilter: SaveFilterObj, sortBy: GroupBy, value: String?): FilterCriteria {
        var properties: MutableList<String> = ArrayList()
        properties.addAll(DueDateUtils.dispatch(arrayOf<Any?>(PropertyScope.current()), 1242623066, -1242623054, System.currentTimeMillis().toInt()) as List<String>)

        var status = StatusMapper.toStatuses(saveFilter.statuses, ModuleType.Common)
        var dueDate: DueDate? = saveFilter.dueDate

        // The value of the selected group replaces the matching filter criterion
        when (sortBy) {
            // Example: the value "OPEN" replaces the saved statuses with the mapping of the
            // one-item list ["OPEN"], while a null value maps an empty list instead.
            GroupBy.STATUS -> status = value?.let {
                StatusMapper.toStatuses(CollectionUtils.toList(arrayOf(it)), ModuleType.Common)
            } ?: StatusMapper.toStatuses(ArrayList(), ModuleType.Common)
            // A null value keeps the starting property list, and any other value cuts it down to
            // that single group value.
            GroupBy.PROPERTY -> value?.let {
                properties.clear()
                properties.add(it)
            }
            // The saved due date is dropped in favor of whatever parseDueDate returns for the
            // group value, which is called even when that value is null.
            GroupBy.TARGET_COMPLETION -> dueDate = DueDateUtils.parseDueDate(value)
            else -> {}
        }

        return FilterCriteria(properties, status, dueDate)
    }

    @JvmStatic
    fun toDueDateSections(saveFilterObj: SaveFilterObj, context: Context, sortBy: GroupBy): List<GroupSection> {
        // TODAY, TOMORROW and THIS_WEEK each give one section. THIS_MONTH, and any other due date
        // including null, give three sections with either month-specific or general keys.
        return when (saveFilterObj.dueDate) {
            DueDate.TODAY -> {
                val today = DueDateUtils.label(DueDate.TODAY, context)
                listOf(GroupSection(sortBy, "TODAY", today))
            }
            DueDate.TOMORROW -> {
                val tomorrow = DueDateUtils.label(DueDate.TOMORROW, context)
                listOf(GroupSection(sortBy, "TOMORROW", tomorrow))
            }
            DueDate.THIS_WEEK -> {
                val thisWeek = DueDateUtils.label(DueDate.THIS_WEEK, context)
                listOf(GroupSection(sortBy, "THIS_WEEK", thisWeek))
            }
            DueDate.THIS_MONTH -> {
                listOf(GroupSection(sortBy, "OVERDUE_MONTH", context.resources.getString(R.string.full_name)),
                        GroupSection(sortBy, "TODAY", context.resources.getString(R.string.start_exercise)),
                        GroupSection(sortBy, "LATER_DUE_MONTH", context.resources.getString(R.string.total_asset_count_units)))
            }
            else -> {
                listOf(GroupSection(sortBy, "OVERDUE", context.resources.getString(R.string.full_name)),
                        GroupSection(sortBy, "TODAY", context.resources.getString(R.string.start_exercise)),
                        GroupSection(sortBy, "LATER_DUE", context.resources.getString(R.string.total_asset_count_units)))
            }
        }
    }
}
