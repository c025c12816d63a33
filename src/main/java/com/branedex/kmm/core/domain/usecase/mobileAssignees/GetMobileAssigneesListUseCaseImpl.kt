/*
 * Provides paged mobile assignee fetching. It reuses the pageable base use case unchanged, passing
 * it the connectivity profile lookup and the repository, and adds only a permission check that
 * always passes.
 */
package com.branedex.kmm.core.domain.usecase.mobileAssignees

import com.branedex.kmm.common.params.MobileAssigneesParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import com.branedex.kmm.data.assignee.MobileAssigneesRepository

class GetMobileAssigneesListUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    repository: MobileAssigneesRepository
) : GetMobileAssigneesListUseCase, GetPageableUseCaseBase<MobileAssignees, MobileAssigneesParams>(
    getUserConnectivityProfile,
    repository
) {
    /**
     * Grants access to every caller.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
