/*
 * Extends RestApi for Inspection with three suspend calls that each take params, a Throwable error
 * callback and a success callback given a KmmDataResponse, and each also return a KmmDataResponse.
 */
package com.branedex.kmm.network.service.api.inspection

import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.InspectionQuestionAnsParams
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.InspectionMainForm
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.RestApi

interface InspectionRestApi : RestApi<Inspection, InspectionParams> {

    /**
     * Takes the same InspectionParams as the base RestApi calls but yields an InspectionMainForm.
     */
    suspend fun getInspectionSerdyForm(
        params: InspectionParams,
        onErrors: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<out InspectionMainForm>) -> Unit
    ): KmmDataResponse<out InspectionMainForm>

    /**
     * Takes AttachmentParams rather than InspectionParams, and its returned response carries Unit,
     * so it has no payload.
     */
    suspend fun deleteInspQuestionAttachment(
        params: AttachmentParams,
        onErrors: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<out Attachment>) -> Unit
    ): KmmDataResponse<Unit>

    /**
     * Uses InspectionQuestionAnsParams, the same params type that InspectionAnswerPatchRestApi is
     * bound to.
     */
    suspend fun upsertAnsNoteItem(
        params: InspectionQuestionAnsParams,
        onErrors: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<out InspectionQuestionAns>) -> Unit
    ): KmmDataResponse<out InspectionQuestionAns>

}
