/*
 * Holds a named list of follow-up inspection question answers plus optional identifiers, as a
 * serializable implementation of FollowUpInspectionQuestionAnsMap, so any other implementation can
 * be converted into this concrete form through the secondary constructor.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.FollowUpInspectionQuestionAnsMap
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import kotlinx.serialization.Serializable

/**
 * The three identifiers default to null, so callers may omit them, while entityId and parentId are
 * var and can still be assigned after construction.
 */
@Serializable
data class FollowUpInspectionQuestionAnsMapRepr(
    override val followUpInspectionQuestionAnsName:String?,
    override val followUpInspectionQuestionAnsList:List<InspectionQuestionAns>?,
    override val id: String? = null,
    override var entityId: String? = null,
    override var parentId:String? = null,
) : FollowUpInspectionQuestionAnsMap {
    // Copies all values from any other FollowUpInspectionQuestionAnsMap implementation.
    constructor(followUpInspectionQuestionAnsMap: FollowUpInspectionQuestionAnsMap) : this(
        followUpInspectionQuestionAnsMap.followUpInspectionQuestionAnsName,
        followUpInspectionQuestionAnsMap.followUpInspectionQuestionAnsList,
        followUpInspectionQuestionAnsMap.id,
        followUpInspectionQuestionAnsMap.entityId,
        followUpInspectionQuestionAnsMap.parentId
    )
}
