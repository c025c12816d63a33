/*
 * Names a category of issue types and may carry its member issue types.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasNameAndId

interface IssueTypeCategory : BusinessObject, HasNameAndId {
    val issueTypes : List<IssueType>?
}
