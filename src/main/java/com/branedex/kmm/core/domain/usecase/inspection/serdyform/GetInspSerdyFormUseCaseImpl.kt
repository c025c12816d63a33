/*
 * Fetches an inspection's main form. invoke stamps the current user and connectivity profile onto
 * the caller's params, then hands params and both callbacks to
 * InspectionRepository.getInspectionSerdyForm and returns that call's response. The callbacks pass
 * through unchanged, so whether and when they fire is up to the repository.
 */
package com.branedex.kmm.core.domain.usecase.inspection.serdyform

import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.InspectionMainForm
import com.branedex.kmm.data.inspection.InspectionRepository
import com.branedex.kmm.network.service.KmmDataResponse

class GetInspSerdyFormUseCaseImpl(
    private val getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    private val getCurrentUser: GetCurrentUserUseCase,
    val repository: InspectionRepository
) : GetInspSerdyFormUseCase {

    override suspend fun invoke(
        params: InspectionParams,
        onError: (e: Throwable) -> Unit,
        onSuccess: (value: KmmDataResponse<InspectionMainForm?>) -> Unit
    ): KmmDataResponse<InspectionMainForm?> {
        // This line sets the current user from GetCurrentUserUseCase, and the next sets the
        // profile.
        params.currentUser = getCurrentUser.invoke()
        params.profile = getCurrentUserConnectivityProfile()

        return if (hasPermission()) {
            repository.getInspectionSerdyForm(params, onError, onSuccess)
        } else {
            // This branch returns the error directly, without calling onError.
            KmmDataResponse.Error(Exception("No permission to perform this action"))
        }
    }

    /**
     * Always true, so invoke always reaches the repository.
     */
    fun hasPermission() = true
}
