/*
 * Contract for inspection data beyond the generic Repository: loading an inspection's main form,
 * upserting question answers and notes online or offline, deleting question attachments, and
 * storing attachment deletions made offline. The form, upsert and attachment-delete calls take
 * onError and onSuccess callbacks and also return a KmmDataResponse.
 */
package com.branedex.kmm.data.inspection

import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.common.params.InspectionQuestionAnsParams
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.core.interfaces.data.Inspection
import com.branedex.kmm.core.interfaces.data.InspectionMainForm
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.data.Repository
import com.branedex.kmm.network.representation.InspectionQuestionAnsRepr
import com.branedex.kmm.network.service.KmmDataResponse

interface InspectionRepository : Repository<Inspection, InspectionParams> {
    suspend fun getInspectionSerdyForm(
        inspectionQuestionAnsParams: InspectionParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<InspectionMainForm?>) -> Unit
    ): KmmDataResponse<InspectionMainForm?>

    /**
     * Maps a loaded main form; the result is nullable, so callers must handle a null form.
     */
    suspend fun mapSerdyFormFunction(inspectionMainForm: InspectionMainForm): InspectionMainForm?

    @Throws(ClassNotFoundException::class)
    suspend fun upsertAnsNoteItem(
        inspectionQuestionAnsParams: InspectionQuestionAnsParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<InspectionQuestionAns?>) -> Unit
    ): KmmDataResponse<InspectionQuestionAns?>


    /**
     * Stores answer and note changes locally for later offline sync, with no callbacks or result.
     */
    suspend fun upsertLinkedEnititiesLocalOffLine(
        inspectionQuestionAnsParams: InspectionQuestionAnsParams
    )

    /**
     * The success callback is typed for an Attachment response, while the return type is
     * KmmDataResponse<Unit?>.
     */
    suspend fun deleteInspQuestionAttachment(
        attachmentParams: AttachmentParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<Attachment?>) -> Unit
    ): KmmDataResponse<Unit?>

    /**
     * The default body always wraps the answer in a new InspectionQuestionAnsRepr, so it never
     * returns null unless an implementation overrides it.
     */
    suspend fun mapInspQuestionAnsNoteFunction(inspQuestionAns: InspectionQuestionAns): InspectionQuestionAns? {
        return InspectionQuestionAnsRepr(inspQuestionAns)
    }

    /**
     * Stores an attachment deletion made while offline; it returns nothing and takes no callbacks.
     */
    suspend fun storeDeletedOfflineInspAttachment(attachmentParams: AttachmentParams)




}
