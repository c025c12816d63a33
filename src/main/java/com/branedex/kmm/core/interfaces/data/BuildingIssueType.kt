/*
 * Associates a building with an issue type category and a list of issue type ids, plus a compound
 * id.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasBuildingId
import com.branedex.kmm.core.interfaces.data.common.HasId

interface BuildingIssueType : BusinessObject, HasId, HasBuildingId {
    val compoundId: String?
    val issueTypeCategoryId: String?
    val issueTypeIds: List<String>?
}
