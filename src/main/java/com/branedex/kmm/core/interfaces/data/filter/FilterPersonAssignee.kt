/*
 * Person assignee filter holding nullable, read-only person and person-organization ids.
 */
package com.branedex.kmm.core.interfaces.data.filter

interface FilterPersonAssignee : Filter {
    val personAssigneeId: String?
    val personOrgId: String?
}
