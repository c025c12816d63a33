/*
 * Groups follow-up inspection question answers under a name and a parent id. compoundId is
 * overridden only to delegate explicitly to the getter that HasCompoundId defines.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasCompoundId
import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasParentId

interface FollowUpInspectionQuestionAnsMap : BusinessObject, HasId, HasParentId, HasCompoundId {
	val followUpInspectionQuestionAnsList: List<InspectionQuestionAns>?
	val followUpInspectionQuestionAnsName: String?
	override val compoundId: String? get() = super<HasCompoundId>.compoundId
}
