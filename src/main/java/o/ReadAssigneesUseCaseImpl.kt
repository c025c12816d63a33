/*
 * Builds one ordered list of AssigneeObject rows from the current user and the MobileAssignees
 * entries. When the PMO feature flag is on and assignees are not restricted to the organization,
 * the list is only a PMO row for the current user. Otherwise the flags decide which parts are
 * appended, in this order: header, fallback row, user and user-team rows, a team section, then
 * organizations, each followed by its users. Each section runs in its own try block, so a failure
 * is logged and the rows already added are kept, and the method returns a list rather than
 * throwing.
 */
package o

import app.AppLogger

import com.branedex.kmm.core.interfaces.data.AssignableTeam
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import com.branedex.prism1.phoenix.core.datalayer.model.AssigneeObject

/**
 * Read Assignees use case impl to read assignees
 *
 */
class ReadAssigneesUseCaseImpl : LoadMessageDistributionUseCaseImpl {

    /**
     * Read assignee list.
     */
    override fun read(listAssignees: List<MobileAssignees>?, currentUser: CurrentUser?, skipPMO: Boolean, includeTeam: Boolean, teamHeader: Boolean, organizationFlag: Boolean, includeCurrentUser: Boolean, restrictAssigneesToOrganization: Boolean): List<AssigneeObject> {
        val list = mutableListOf<AssigneeObject>()
        try {
            // restrictAssigneesToOrganization turns off this early return and all current-user and
            // fallback rows, leaving only the team and organization sections.
            if (FeatureFlags.isPmoEnabled() && !restrictAssigneesToOrganization) {
                list.add(
                    AssigneeObject(
                        currentUser?.id ?: "",
                        currentUser?.name ?: "",
                        "PMO",
                        1,
                        currentUser?.organizationId,
                        ""
                    )
                )
                return list
            }

            if (includeCurrentUser && !restrictAssigneesToOrganization) {
                list.add(AssigneeItems.headerItem())
            }
            if (!skipPMO && !restrictAssigneesToOrganization) {
                try {
                    // The fallback row is added only when this flag is off. An exception from the
                    // flag check is logged, and the rest of the list is still built.
                    if (!WoAssigneeFlags.isEnabled()) {
                        list.add(AssigneeItems.fallbackItem())
                    }
                } catch (e: Exception) {
                    AppLogger.instance.globalErrorLog(e)
                }
            }

            if (includeCurrentUser && !restrictAssigneesToOrganization) {
                list.add(AssigneeItems.userItem(currentUser))
                list.add(AssigneeItems.userTeamItem(currentUser))
            }

            if (includeTeam) {
                // team items below
                try {
                    // Teams from every entry are merged, and duplicates are removed by equals. A
                    // null team id becomes an empty string, which is also passed as the last
                    // constructor argument.
                    val mergedTeams = listAssignees?.flatMap { it.assigneeData?.teams ?: emptyList<AssignableTeam>() }
                        ?.distinct()
                    val teamsItem = mergedTeams
                        ?.map { team ->
                            val id = team.id ?: ""
                            return@map AssigneeObject(
                                id,
                                team.name ?: "",
                                "Team",
                                1,
                                "",
                                id
                            )
                        } ?: emptyList()

                    // The section header is added only when there is at least one team row.
                    if (teamsItem.isNotEmpty()) {
                        list.add(AssigneeItems.teamsHeaderItem(teamHeader))
                        list.addAll(teamsItem)
                    }
                } catch (e: Exception) {
                    AppLogger.instance.globalTagged("addTeamItems").error(e, "Error in addTeamItems")
                }
            }

            // org items below
            try {
                val myCompanies = listAssignees?.flatMap { it.assigneeData?.myCompany ?: emptyList() }
                    ?.toList()?.let {
                        it.plus(listAssignees?.flatMap { it.assigneeData?.other ?: emptyList() }?.toList() ?: emptyList())
                    }

                val orgMap = HashMap<String, AssigneeObject>()
                val usersByOrgId = HashMap<String, MutableSet<AssigneeObject>>()
                val orgItems = mutableListOf<AssigneeObject>()
                // A null organization id becomes an empty-string key, so all such organizations
                // share one row. The first entry for a key sets the row's name, and later entries
                // only add users to that key's HashSet, which drops duplicate user rows by equals.
                myCompanies?.forEach { assignableOrg ->
                    val organizationId = assignableOrg.id ?: ""
                    if (orgMap.containsKey(organizationId).not()) {
                        val newOrg = AssigneeObject(
                            organizationId,
                            assignableOrg.name ?: "",
                            "Org",
                            0,
                            organizationId,
                            null,
                            "Other",
                            organizationFlag
                        )
                        orgMap[organizationId] = newOrg
                    }

                    assignableOrg.users?.forEach { user ->
                        usersByOrgId.getOrPut(organizationId, { HashSet<AssigneeObject>() })
                            .add(
                                AssigneeObject(
                                    user.id ?: "",
                                    user.name ?: "",
                                    "PMO",
                                    1,
                                    organizationId,
                                    "",
                                    email = user.email
                                )
                            )
                    }
                }
                // Organizations are emitted in HashMap iteration order, not in the order they
                // appear in the input.
                orgMap.values.forEach {
                    val users = usersByOrgId[it.id] ?: emptySet()
                    // With skipPMO, an organization without users is left out entirely. Without
                    // skipPMO, the same organization yields just its own row.
                    if (users.isNotEmpty() || !skipPMO) {
                        orgItems.add(it)
                    }
                    orgItems.addAll(users)
                }
                list.addAll(orgItems)
            } catch (e: Exception) {
                AppLogger.instance.globalTagged("addOrgItems").error(e, "Error in addOrgItems")
            }

            // only a single item so far: add the current user's organization header and a default item
            if (list.size == 1) {
                val default = AssigneeItems.defaultItem()
                list.add(
                    AssigneeObject(
                        default.id,
                        currentUser?.organization?.name ?: "",
                        currentUser?.organization?.organizationType ?: "",
                        0,
                        currentUser?.organization?.id,
                        null,
                        "Other",
                        false
                    )
                )
                list.add(default)
            }

        } catch (e: Exception) {
            AppLogger.instance.globalErrorLog(e)
        }
        return list
    }
}
