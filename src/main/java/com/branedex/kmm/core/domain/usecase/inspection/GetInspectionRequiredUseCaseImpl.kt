/*
 * Answers both counting queries by passing the inspection straight to the matching InspectionUtils
 * function and returning its result unchanged, null included. The class holds no state, so one
 * instance can serve any number of inspections.
 */
package com.branedex.kmm.core.domain.usecase.inspection

import com.branedex.kmm.core.domain.config.InspectionUtils
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.inpectionrequiredcount.InspectionQuestionCountDetails
import com.branedex.kmm.core.interfaces.data.inpectionrequiredcount.InspectionRequiredCountDetails

class GetInspectionRequiredUseCaseImpl : GetInspectionRequiredUseCase {
    override fun getRequiredCount(inspection: Inspection): InspectionRequiredCountDetails? {
        return InspectionUtils.getRequiredCount(inspection)
    }

    override fun getTotalQuestionCount(inspection: Inspection): InspectionQuestionCountDetails? {
        return InspectionUtils.getTotalQuestionCount(inspection)
    }
}
