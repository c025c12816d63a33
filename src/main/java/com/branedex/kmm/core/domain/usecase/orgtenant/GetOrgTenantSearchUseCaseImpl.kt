/*
 * Searches OrgTenant records page by page. It reuses the profile provider and repository that the
 * paging base class holds, but overrides invoke so the request goes straight to the repository.
 * Each call first stamps the current connectivity profile onto the params and then checks
 * permission.
 */
package com.branedex.kmm.core.domain.usecase.orgtenant

import com.branedex.kmm.common.params.OrgTenantParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.data.orgtenant.OrgTenantSearchRepository
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse

class GetOrgTenantSearchUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    orgTenantRepository: OrgTenantSearchRepository
) :
    GetPageableUseCaseBase<OrgTenant, OrgTenantParams>(
        getCurrentUserConnectivityProfile,
        orgTenantRepository
    ), GetOrgTenantSearchUseCase {
    override suspend fun invoke(params: OrgTenantParams): KmmDataResponse<PagedResponse<OrgTenant>> {
        // This overwrites the profile on the caller's own params object before the permission
        // check. Any profile the caller set is replaced by the current user's profile on every
        // call.
        params.profile = getCurrentUserConnectivityProfile()
        return if (hasPermission()) {
            // The repository is called directly rather than through the inherited invoke. This
            // path therefore does only the profile stamping and the permission gate shown here.
            repo.getItemsCore(params)
        } else {
            KmmDataResponse.Error(Exception("No permission to perform this action"))
        }
    }

    override fun hasPermission(): Boolean {
        return true
    }
}
