/*
 * Submits one attachment or a batch of attachments as multipart data through the shared multipart
 * base. The base is given the attachment repository, the user's connectivity profile source and
 * the analytics repo. Both invoke overloads hand their params to the base unchanged, so the
 * upload, the callbacks and the pairing of batch results with indices all happen there.
 */
package com.branedex.kmm.core.domain.usecase.attachment

import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.domain.usecase.base.SubmitMultipartDataUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.attachment.AttachmentRepository
import com.branedex.kmm.network.service.KmmDataResponse

class AddAttachmentUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    attachmentRepository: AttachmentRepository,
    analyticsEventsRepo: AnalyticsEventsRepo

) : SubmitMultipartDataUseCaseBase<Attachment, AttachmentParams>(
    repo = attachmentRepository,
    userConnectivityProfile = getCurrentUserConnectivityProfile,
    analyticsEventsRepo = analyticsEventsRepo
),
    AddAttachmentUseCase {

    /**
     * Unlike the update use case, params are not tagged with a changeType here, so changeType
     * keeps whatever value the caller set.
     */
    override suspend fun invoke(
        params: AttachmentParams,
        onError: ((throwable: Throwable, errorMessage: String) -> Unit)?,
        onSuccess: ((attachment: Attachment) -> Unit)?
    ): KmmDataResponse<Attachment> = super.invoke(params, onError, onSuccess)

    /**
     * Batch submit of several attachments at once; each response is paired with its index in params.
     */
    override suspend operator fun invoke(
        params: List<AttachmentParams>,
        onError: ((Pair<Throwable, Int>) -> Unit)?,
        onSuccess: ((Pair<Attachment, Int>) -> Unit)?
    ): List<Pair<KmmDataResponse<Attachment>, Int>> {
        return super.invoke(params, onError, onSuccess)
    }

    /**
     * Returns true for every call; it takes no arguments, so neither params nor user affect it.
     */
    override fun hasPermission(): Boolean = true
}
