/*
 * Immutable value pairing a building with one issue type's and category's IDs and names.
 */
package com.branedex.kmm.network.model

data class IssueTypesDetails(
    val buildingId: String,
    val issueTypeId: String,
    val issueTypeName: String,
    val issueTypeCategoryId: String,
    val issueTypeCategoryName: String
)
