/*
 * Filter narrowed to one issue type by a nullable, read-only id.
 */
package com.branedex.kmm.core.interfaces.data.filter

interface FilterIssueType : Filter {
    val issueTypeId: String?
}
