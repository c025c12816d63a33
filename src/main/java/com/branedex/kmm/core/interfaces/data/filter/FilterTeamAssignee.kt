/*
 * Team assignee filter carrying a single nullable, read-only team id.
 */
package com.branedex.kmm.core.interfaces.data.filter

interface FilterTeamAssignee : Filter {
    val teamId: String?
}
