/*
 * Deletes an inspection question attachment by setting JSON content type, the DELETE change type,
 * the connectivity profile and the current user on the parameters, then handing them with both
 * callbacks to the inspection repository, whose response is returned unchanged.
 */
package com.branedex.kmm.core.domain.usecase.attachment.inspection

import io.ktor.http.ContentType
import com.branedex.kmm.common.params.AttachmentParams
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.Attachment
import com.branedex.kmm.data.inspection.InspectionRepository
import com.branedex.kmm.network.service.KmmDataResponse

class DeleteInspAttachmentuseCaseImpl (
    private val userConnectivityProfile: GetUserConnectivityProfile,
    private val inspectionRepository: InspectionRepository,
    val getCurrentUserUseCaseImpl: GetCurrentUserUseCaseImpl ) : DeleteInspAttachmentuseCase{

    override suspend operator fun invoke(
        attachmentParams: AttachmentParams,
        onError: (throwable: Throwable) -> Unit,
        onSuccess: (response: KmmDataResponse<Attachment?>) -> Unit) : KmmDataResponse<Unit?>{
        // getParams changes and returns the same object it receives, so the caller's
        // AttachmentParams keep these settings after the call.
        var params  = getParams(attachmentParams)
        params.profile = userConnectivityProfile.invoke()
        params.currentUser = getCurrentUserUseCaseImpl.invoke()
        if (hasPermission()) {
            return inspectionRepository.deleteInspQuestionAttachment(params, onError, onSuccess)
        }
        // When hasPermission is false, the repository is not called and neither callback runs;
        // only the fixed message from getErrorMessage comes back.
        return KmmDataResponse.ErrorWithMessage(getErrorMessage())
    }

    fun getParams(params: AttachmentParams): AttachmentParams {
        params.contentType = ContentType.Application.Json
        params.currentUser = getCurrentUserUseCaseImpl.invoke()
        params.changeType = "DELETE"
        return params
    }

    fun hasPermission(): Boolean {
        return  true
    }

    fun getErrorMessage(): String {
        return "Error deleting attachment"
    }

}
