/*
 * Fills in missing parts of a SaveFilterObj based on the module type and the current user, and
 * copies filter fields from one object to another. applyDefaults runs four steps in order:
 * statuses, sort, property, then assignee. writeCommon runs the same steps with ModuleType.Common.
 * The status and property steps write only when the field is missing and skip Equipment, while the
 * sort step always overwrites. The companion also maps due dates to string resources and builds a
 * module type or an assignee id list from an argument array.
 */
package app

import android.content.Context
import com.branedex.kmm.common.DueDate
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterOrgObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterPersonAssigneeObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterPropertyObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.FilterTeamObj
import com.branedex.kmm.core.interfaces.data.customobjects.savefilters.SaveFilterObj
import java.util.Collections

// Save-filter defaults: copying filters, setting default statuses, sort order,
// property and assignee filters, and the entry point that applies them.
class SaveFilterDefaults {

    /**
     * Changes the given filter in place and returns nothing, so callers see the new defaults on
     * the same object.
     */
    fun applyDefaults(it: SaveFilterObj, moduleType: ModuleType) {
        updateDefaultStatus(it, moduleType)
        updateDefaultSort(it, moduleType)
        updateDefaultProperty(it, moduleType)
        updateDefaultAssignee(it)
    }

    companion object Util {

        @JvmStatic
        fun dueDateLabel(dueDate: DueDate?, context: Context): String {
            // The label starts empty, so a null due date, or any value other than the four listed,
            // returns an empty string.
            var label = ""

            when (dueDate) {
                DueDate.TODAY -> label = context.resources.getString(2131951971)
                DueDate.TOMORROW -> label = context.resources.getString(2131951972)
                DueDate.WEEK -> label = context.resources.getString(2131951970)
                DueDate.MONTH -> label = context.resources.getString(2131951969)
                else -> {}
            }
            return label
        }

        @JvmStatic
        fun writeCommon(db: SaveFilterDefaults, obj: SaveFilterObj) {
            db.applyDefaults(obj, ModuleType.Common)
        }

        private fun updateDefaultStatus(it: SaveFilterObj, moduleType: ModuleType) {
            val status = it.statuses
            // Both a null and an empty status list get the default of new, open and onhold, except
            // for Equipment, whose statuses stay as they are.
            if (status.isNullOrEmpty()) {
                when (moduleType) {
                    ModuleType.Equipment -> { }
                    else ->
                        it.statuses = CollectionUtils.listOf("new", "open", "onhold")
                }
            }
        }

        private fun updateDefaultSort(it: SaveFilterObj, moduleType: ModuleType) {
            // dispatch receives the filter and module type, two fixed numbers, and the current
            // time truncated to Int. Its result is cast with as, so anything other than a
            // SaveFilterObj makes the cast throw.
            val defaultSaveFilterObj = dispatch(
                arrayOf<Any?>(it, moduleType),
                -816242124,
                816242132,
                System.currentTimeMillis().toInt()
            ) as SaveFilterObj
            // Unlike the status and property steps, this one replaces sortBy and sortOrder even
            // when they are already set.
            it.sortBy = defaultSaveFilterObj.sortBy
            it.sortOrder = defaultSaveFilterObj.sortOrder
        }

        private fun updateDefaultProperty(it: SaveFilterObj, moduleType: ModuleType) {
            AppLogger.log("initDefaultPropertyFilter=${it.property?.size}")
            // Only null gets a default here; an empty list is kept. For example, property = []
            // stays [], whereas statuses = [] would be replaced.
            when (it.property) {
                null -> {
                    when (moduleType) {
                        ModuleType.Equipment -> { }
                        else ->
                            it.property = PropertyIds.from(UserScope.currentPropertyScope()).toFilterPropertyList()
                    }
                }
                else -> { }
            }
        }

        private fun updateDefaultAssignee(saveFilterObj: SaveFilterObj) {
            val user = UserSession.currentUser()
            // Acts only when the filter is not already set to all assignees, passes
            // isAdvancedFilter, and a current user exists.
            if (!saveFilterObj.isAllAssignee && isAdvancedFilter(saveFilterObj) && user != null) {
                // A user who is neither assignable nor has assignee access gets an all-assignees
                // filter instead of one scoped to themselves.
                if (!UserScope.isAssignableUser(user) && !UserScope.hasAssigneeAccess(user)) {
                    saveFilterObj.isAllAssignee = true
                } else {
                    saveFilterObj.isAllAssignee = false
                    saveFilterObj.filterAssigneeList =
                        CollectionUtils.listOf(
                            FilterPersonAssigneeObj().apply {
                                personAssigneeId = user.id
                                name = user.name
                                filterTypeName = "PERSON_ASSIGNEE"
                            }
                        )
                    // With a null user id, filterAssignees keeps its old value, but
                    // filterAssigneeList still gets one entry whose personAssigneeId is null.
                    user.id?.let {
                        saveFilterObj.filterAssignees = CollectionUtils.listOf(it)
                    }
                    // A null teamIds or organizations leaves the matching list null rather than
                    // empty.
                    saveFilterObj.filterTeamList = user.teamIds
                        ?.map {
                            FilterTeamObj().apply {
                                teamId = it
                            }
                        }
                        ?.toMutableList()
                    saveFilterObj.filterOrgList = user.organizations
                        ?.map {
                            FilterOrgObj().apply {
                                organizationId = it.id
                            }
                        }
                        ?.toMutableList()
                }
            }
        }

        @JvmStatic
        fun copySaveFilter(
            dstSaveFilter: SaveFilterObj,
            srcSaveFilter: SaveFilterObj
        ): SaveFilterObj {
            // Only the listed fields are written; every other field of dstSaveFilter keeps its
            // value, and the same object is returned.
            dstSaveFilter.apply {
                isAllAssignee = srcSaveFilter.isAllAssignee
                filterAssignees = srcSaveFilter.filterAssignees
                filterAssigneeList = srcSaveFilter.filterAssigneeList
                filterOrgList = srcSaveFilter.filterOrgList
                filterTeamList = srcSaveFilter.filterTeamList
                filterOrgEmployeeList = srcSaveFilter.filterOrgEmployeeList
                assetList = srcSaveFilter.assetList
                statuses = srcSaveFilter.statuses
                sortBy = srcSaveFilter.sortBy
                sortOrder = srcSaveFilter.sortOrder

                dueDate = srcSaveFilter.dueDate
                priority = srcSaveFilter.priority
                company = srcSaveFilter.company
                issueType = srcSaveFilter.issueType
                groupBy = srcSaveFilter.groupBy
                property = srcSaveFilter.property
            }

            return dstSaveFilter
        }

        // Equipment keeps its own type; otherwise All when requested, else Common.
        @JvmStatic
        fun defaultModuleType(type: ModuleType, includeAll: Boolean): ModuleType {
            // Equipment wins over includeAll, so (Equipment, true) gives Equipment, while (Common,
            // true) gives All and (Common, false) gives Common.
            val moduleType = when {
                type == ModuleType.Equipment -> ModuleType.Equipment
                includeAll -> ModuleType.All
                else -> ModuleType.Common
            }

            return moduleType
        }

        private fun defaultModuleTypeArgs(args: Array<Any?>): Any? {
            // args[0] must be a ModuleType or the cast throws; includeAll is always false here, so
            // the result is either Equipment or Common.
            val type = args[0] as ModuleType
            return defaultModuleType(type, false)
        }

        // Team ids of the user followed by the organization id and the user id.
        private fun assigneeIdsArgs(args: Array<Any?>): Any? {
            // With a null user, the team list is EmptyListHolder.INSTANCE and both toString calls
            // give "null". A user with teams ["t1"], organization 7 and id "u" yields ["t1", "7",
            // "u"].
            val user = args[0] as CurrentUser?
            val teamIds = user?.teamIds ?: EmptyListHolder.INSTANCE
            val organizationId = user?.organizationId
            val withOrganization = CollectionUtils.plus(
                teamIds,
                Collections.singletonList(organizationId.toString())
            )
            val userId = user?.id
            return CollectionUtils.plus(
                withOrganization,
                Collections.singletonList(userId.toString())
            )
        }

        /**
         * Each id becomes one FilterPropertyObj, and the input order is kept.
         */
        private fun List<String>.toFilterPropertyList() =
            map { FilterPropertyObj().apply { propertyId = it } }.toMutableList()
    }
}
