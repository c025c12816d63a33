/*
 * Serializable network form of an issue type category, with its issue types read from and written
 * to the JSON key children.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.IssueTypeCategory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class IssueTypeCategoryRepr(
    override val id: String? = null,
    override val name: String? = null,
    @SerialName("children")
    override val issueTypes: List<IssueTypeRepr>? = null,
) : IssueTypeCategory {
    /**
     * Copies any IssueTypeCategory, wrapping each issue type as IssueTypeRepr; a null list stays
     * null rather than becoming empty.
     */
    constructor(issueType: IssueTypeCategory):this(
        issueType.id,
        issueType.name,
        issueType.issueTypes?.map { IssueTypeRepr(it) }
    )
}
