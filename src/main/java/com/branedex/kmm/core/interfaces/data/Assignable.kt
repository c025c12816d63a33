/*
 * Lets an object be assigned to a person, a team or an organization. Each target is exposed both
 * as a nullable object and as its id.
 */
package com.branedex.kmm.core.interfaces.data

interface Assignable {
    val assignee: SimplePerson?
    val assigneeId: String?
    val teamAssignee: TeamDefinition?
    val teamAssigneeId: String?
    val organizationAssignee: Organization?
    val organizationAssigneeId: String?

    companion object {
        // These are snake_case keys as they appear in JSON. The Field values below are the
        // matching camelCase property names.
        const val AssigneeIdJson = "assignee_id"
        const val TeamAssigneeIdJson = "team_assignee_id"
        const val OrganizationAssigneeIdJson = "organization_assignee_id"

        val AssigneeField = "assignee"
        val AssigneeIdField = "assigneeId"
        val TeamAssigneeIdField = "teamAssigneeId"
        val OrganizationAssigneeIdField = "organizationAssigneeId"
    }
}
