/*
 * Fetches a single form wrapper for SerdyForm params by passing the connectivity profile provider
 * and the SerdyForm repository to the shared detail-fetching base class.
 */
package com.branedex.kmm.core.domain.usecase.serdyform

import com.branedex.kmm.common.params.SerdyFormParams
import com.branedex.kmm.core.domain.usecase.base.GetDetailUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.FormWrapper
import com.branedex.kmm.data.serdyForm.SerdyFormRepository

class GetSerdyFormUseCaseImpl constructor(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    repository: SerdyFormRepository
) : GetSerdyFormUseCase, GetDetailUseCaseBase<FormWrapper, SerdyFormParams>(getUserConnectivityProfile, repository) {
    /**
     * Returns true unconditionally, so no caller is refused access to a form.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
