/*
 * Submits attachment updates as multipart data through the same base as the add use case. The
 * difference is that every params object is tagged with changeType "CHANGE" before it reaches the
 * base. Both the single and the batch overloads route through modifiedParam, so the base sees the
 * tag in either case.
 */
package com.branedex.kmm.core.domain.usecase.attachment

import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.domain.usecase.base.SubmitMultipartDataUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.attachment.AttachmentRepository
import com.branedex.kmm.network.service.KmmDataResponse

class UpdateAttachmentUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    attachmentRepository: AttachmentRepository,
    analyticsEventsRepo: AnalyticsEventsRepo

) : SubmitMultipartDataUseCaseBase<Attachment, AttachmentParams>(
    repo = attachmentRepository,
    userConnectivityProfile = getCurrentUserConnectivityProfile,
    analyticsEventsRepo = analyticsEventsRepo
),
    UpdateAttachmentUseCase {

    override suspend fun invoke(
        params: AttachmentParams,
        onError: ((throwable: Throwable, errorMessage: String) -> Unit)?,
        onSuccess: ((attachment: Attachment) -> Unit)?
    ): KmmDataResponse<Attachment> = super.invoke(modifiedParam(params), onError, onSuccess)

    override suspend operator fun invoke(
        params: List<AttachmentParams>,
        onError: ((Pair<Throwable, Int>) -> Unit)?,
        onSuccess: ((Pair<Attachment, Int>) -> Unit)?
    ): List<Pair<KmmDataResponse<Attachment>, Int>> {
        // map keeps order and length, so the index in each returned pair still points at the same
        // position in the caller's list.
        return super.invoke(params.map { modifiedParam(it) }, onError, onSuccess)
    }

    // Marks the params as a change of an existing attachment.
    private fun modifiedParam(params: AttachmentParams): AttachmentParams {
        // Mutates the given object in place rather than copying it, so the caller's params carry
        // the tag afterwards, including every item of a batch list.
        params.changeType = "CHANGE"
        return params
    }

    override fun hasPermission(): Boolean = true
}
