/*
 * Follows the same flow as the answer update. getParams prepares request fields on the caller's
 * params, and invoke adds the profile and current user. The shared object then goes to
 * InspectionRepository.upsertAnsNoteItem, the same repository method the answer update calls. Only
 * the refusal message differs.
 */
package com.branedex.kmm.core.domain.usecase.inspection.serdyform

import io.ktor.http.ContentType
import com.branedex.kmm.common.params.InspectionQuestionAnsParams
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.InspectionQuestionAns
import com.branedex.kmm.data.inspection.InspectionRepository
import com.branedex.kmm.network.service.KmmDataResponse

class UpsertInspectionQuestionNoteUseCaseImpl(
    private val userConnectivityProfile: GetUserConnectivityProfile,
    private val inspectionRepository: InspectionRepository,
    private val currentUserUseCaseImpl: GetCurrentUserUseCaseImpl
) : UpsertInspectionQuestionNoteUseCase {

    @Throws(ClassNotFoundException::class)
    override suspend fun invoke(
        params: InspectionQuestionAnsParams,
        onError: (e: Throwable) -> Unit,
        onSuccess: (value: KmmDataResponse<InspectionQuestionAns?>) -> Unit
    ): KmmDataResponse<InspectionQuestionAns?> {
        // updatedParams and params are one object because apply returns its receiver, so the later
        // assignments also reach the repository.
        val updatedParams = getParams(params)
        params.profile = userConnectivityProfile.invoke()
        params.currentUser = currentUserUseCaseImpl.invoke()

        return if (hasPermission()) {
            inspectionRepository.upsertAnsNoteItem(updatedParams, onError, onSuccess)
        }  else {
            KmmDataResponse.ErrorWithMessage(getErrorMessage())
        }
    }

    fun getParams(params: InspectionQuestionAnsParams): InspectionQuestionAnsParams {
        return params.apply {
            // Only a non-null item gets a JSON content type and a parentId taken from serdyFormId.
            // The current user written in this block is written again in invoke.
            item?.apply {
                params.currentUser = currentUserUseCaseImpl.invoke()
                params.contentType = ContentType.Application.Json

                parentId = params.serdyFormId
            }
        }
    }

    fun getErrorMessage() = "error updating"

    fun hasPermission() = true
}
