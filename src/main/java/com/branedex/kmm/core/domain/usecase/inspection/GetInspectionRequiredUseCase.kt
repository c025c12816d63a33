/*
 * Declares synchronous helpers that compute one inspection's required count details and its total
 * question count details. Either result may be null.
 */
package com.branedex.kmm.core.domain.usecase.inspection

import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.inpectionrequiredcount.InspectionQuestionCountDetails
import com.branedex.kmm.core.interfaces.data.inpectionrequiredcount.InspectionRequiredCountDetails

interface GetInspectionRequiredUseCase {
  fun getRequiredCount(inspection: Inspection): InspectionRequiredCountDetails?
  fun getTotalQuestionCount(inspection: Inspection): InspectionQuestionCountDetails?
}
