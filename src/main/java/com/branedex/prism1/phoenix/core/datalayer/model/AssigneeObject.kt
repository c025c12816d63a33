package com.branedex.prism1.phoenix.core.datalayer.model

/**
 * One row of the assignee pickers: a person, team, organization or a header/special entry.
 * category 1 is a selectable member row, 0 a group header; selectionType is "Self", "Other" or the
 * special ids' own type.
 */
data class AssigneeObject(
    val id: String,
    val name: String,
    val type: String,
    val category: Int = 1,
    val organizationId: String? = "",
    val teamId: String? = "",
    val selectionType: String = "Other",
    val isSelectable: Boolean = true,
    val email: String? = null
)
