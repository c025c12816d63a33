/*
 * Saves a SerdyForm through the shared upsert base class, passing params through unchanged and
 * gating the call on hasPermission. Unlike the PM task update, it attaches no current user to the
 * params. The constructor takes the concrete repository implementation rather than an interface.
 */
package com.branedex.kmm.core.domain.usecase.serdyform

import com.branedex.kmm.common.params.SerdyFormParams
import com.branedex.kmm.core.domain.usecase.base.UpsertComponentUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.FormWrapper
import com.branedex.kmm.data.serdyForm.SerdyFormRepositoryImpl
import com.branedex.kmm.network.service.KmmDataResponse

class UpdateSerdyFormUseCaseImpl constructor(
    private val getUserConnectivityProfile: GetUserConnectivityProfile,
    private val getCurrentUserUseCase: GetCurrentUserUseCase,
    private val repository: SerdyFormRepositoryImpl
) : UpdateSerdyFormUseCase,
    UpsertComponentUseCaseBase<FormWrapper, SerdyFormParams>(repository, getUserConnectivityProfile) {
    override fun getParams(params: SerdyFormParams): SerdyFormParams {
        return params
    }

    override fun hasPermission(): Boolean {
        return true
    }

    override suspend operator fun invoke(
        params: SerdyFormParams,
        onError: ((Throwable) -> Unit)?,
        onSuccess: ((KmmDataResponse<FormWrapper>) -> Unit)?
    ): KmmDataResponse<FormWrapper> {
        // hasPermission always returns true here, so every call reaches the base invoke.
        return if (hasPermission()) {
            // The nullable callbacks are wrapped in non-null lambdas that forward only when a
            // callback was given, so the base always receives callbacks even when the caller
            // passes null.
            super.invoke(params, { onError?.invoke(it) }, { onSuccess?.invoke(it) })
        } else KmmDataResponse.ErrorWithMessage(errorMessage)
    }

    override val errorMessage: String
        get() = "Error updating SerdyForm"
}
