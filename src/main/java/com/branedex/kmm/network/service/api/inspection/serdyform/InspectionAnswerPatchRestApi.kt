/*
 * Binds RestApi to InspectionQuestionAns results and InspectionQuestionAnsParams, the same pair
 * that InspectionRestApi.upsertAnsNoteItem uses.
 */
package com.branedex.kmm.network.service.api.inspection.serdyform

import com.branedex.kmm.common.params.InspectionQuestionAnsParams
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.network.service.api.RestApi

interface InspectionAnswerPatchRestApi :
    RestApi<InspectionQuestionAns, InspectionQuestionAnsParams>
