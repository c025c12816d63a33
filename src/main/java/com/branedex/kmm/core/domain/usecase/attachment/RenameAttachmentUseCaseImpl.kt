/*
 * Renames an attachment by running the generic component upsert with params flagged as a
 * display-name change, then logs an analytics event for online renames. The base gets only the
 * repository and the connectivity profile source. The analytics repo is kept in this class and
 * called after the base returns.
 */
package com.branedex.kmm.core.domain.usecase.attachment

import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.domain.usecase.base.UpsertComponentUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.attachment.AttachmentRepository
import com.branedex.kmm.network.service.KmmDataResponse

class RenameAttachmentUseCaseImpl(
    attachmentRepository: AttachmentRepository,
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    private val analyticsEventsRepo: AnalyticsEventsRepo

) : UpsertComponentUseCaseBase<Attachment, AttachmentParams>(
    repo = attachmentRepository,
    userConnectivityProfile = getCurrentUserConnectivityProfile
),
    RenameAttachmentUseCase {

    override val errorMessage: String
        get() = "Error in renaming attachment"

    /**
     * Sets the flag on the caller's own params object and returns that same instance, so the flag
     * stays set for the caller afterwards.
     */
    override fun getParams(params: AttachmentParams): AttachmentParams {
        params.isDisplayNameChange = true
        return params
    }

    override suspend operator fun invoke(
        params: AttachmentParams,
        onError: ((throwable: Throwable) -> Unit)?,
        onSuccess: ((response: KmmDataResponse<Attachment>) -> Unit)?
    ): KmmDataResponse<Attachment> {
        return super.invoke(params, onError, onSuccess).also {
            // Runs for whatever response the base returns. Profile is read only after the base
            // call, and other profiles skip analytics; if the base throws, nothing is logged.
            if (params.profile == ConnectivityProfile.ONLINE) {
                analyticsEventsRepo.onAttachmentEvent(params, it, ConnectivityProfile.ONLINE)
            }
        }
    }

    override fun hasPermission(): Boolean = true
}
