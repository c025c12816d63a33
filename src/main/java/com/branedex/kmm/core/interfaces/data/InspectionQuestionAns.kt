/*
 * A read-only view of one answered inspection question: its label, field type, answer values,
 * notes, metadata, links, follow-up entries and custom controls. Every property may be null.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasCompoundId
import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasParentId
import com.branedex.kmm.core.interfaces.data.common.HasType

interface InspectionQuestionAns : BusinessObject, HasType, HasId, HasParentId,
    HasCompoundId {
    val meta: MetaData?
    val linked: Linked?
    val label: String?
    val fieldType: String?

    val fieldValue: List<String>?
    val notes: String?
    val followUpQuestionList: List<FollowUpInspectionQuestionAnsMap>?

    val customControls: List<String>?
}
