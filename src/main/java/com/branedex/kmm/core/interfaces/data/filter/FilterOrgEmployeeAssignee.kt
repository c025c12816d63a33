/*
 * Org assignee filter that can also name one org employee; that id may be null.
 */
package com.branedex.kmm.core.interfaces.data.filter

interface FilterOrgEmployeeAssignee : Filter, FilterOrgAssignee {
    val orgEmployeeId: String?
}
