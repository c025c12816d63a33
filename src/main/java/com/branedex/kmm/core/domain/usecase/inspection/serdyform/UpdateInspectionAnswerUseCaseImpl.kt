/*
 * Sends a question answer to the repository. getParams fills request fields on the caller's
 * params, and invoke adds the connectivity profile and current user. The same object then goes to
 * InspectionRepository.upsertAnsNoteItem with both callbacks. If permission were refused, invoke
 * would return ErrorWithMessage with a fixed text instead.
 */
package com.branedex.kmm.core.domain.usecase.inspection.serdyform

import io.ktor.http.ContentType
import com.branedex.kmm.common.params.InspectionQuestionAnsParams
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.data.inspection.InspectionRepository
import com.branedex.kmm.network.service.KmmDataResponse

class UpdateInspectionAnswerUseCaseImpl (
    private val userConnectivityProfile: GetUserConnectivityProfile,
    private val inspectionRepository: InspectionRepository,
    private val currentUserUseCaseImpl: GetCurrentUserUseCaseImpl
): UpdateInspectionAnswerUseCase  {

    @Throws(ClassNotFoundException::class)
    override suspend fun invoke(
        params: InspectionQuestionAnsParams,
        onError: (e: Throwable) -> Unit,
        onSuccess: (value: KmmDataResponse<InspectionQuestionAns?>) -> Unit
    ): KmmDataResponse<InspectionQuestionAns?> {
        // apply returns its receiver, so updatedParams is the same object as params, and the next
        // two assignments reach the repository too.
        val updatedParams = getParams(params)
        params.profile = userConnectivityProfile.invoke()
        // Set here as well, so currentUser is filled even when item is null and getParams skipped
        // its block.
        params.currentUser = currentUserUseCaseImpl.invoke()

        return if (hasPermission()) {
            inspectionRepository.upsertAnsNoteItem(updatedParams, onError, onSuccess)
        }  else {
            KmmDataResponse.ErrorWithMessage(getErrorMessage())
        }
    }

    fun getParams(params: InspectionQuestionAnsParams) : InspectionQuestionAnsParams {
        return params.apply {
            // With a null item the block is skipped, so contentType keeps its prior value and
            // parentId is not set.
            item?.apply {
                params.currentUser = currentUserUseCaseImpl.invoke()
                params.contentType = ContentType.Application.Json

                parentId = params.serdyFormId
            }
        }
    }

    fun getErrorMessage() = "error adding/updating question"

    fun hasPermission() = true
}
