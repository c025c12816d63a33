/*
 * Merges three assignee id lists into one comma-separated assignment argument, dropping blank ids
 * and empty groups: for example, ["a",""], [] and ["o"] give "&assignment=a,o", while all-empty
 * lists still give "&assignment=".
 */
package com.branedex.kmm.network.global.apipaths

object TaskListsCommonApiPaths : BaseAPIPaths {

    fun getAssignmentParam(
        assigneeIds: List<String>,
        teamAssigneeIds: List<String>,
        orgAssigneeIds: List<String>,
        separator: String = "&"
    ): String {
        // The separator only prefixes the result; ids are always joined with commas.
        val assignmentIds = listOf(
            assigneeIds.filter { it.isNotEmpty() }.joinToString(separator = ","),
            teamAssigneeIds.filter { it.isNotEmpty() }.joinToString(separator = ","),
            orgAssigneeIds.filter { it.isNotEmpty() }.joinToString(separator = ",")
        ).filter { it.isNotEmpty() }.joinToString(separator = ",")

        return "${separator}assignment=$assignmentIds"
    }
}
