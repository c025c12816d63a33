/*
 * Lists OrgTenant records page by page through the inherited paging base. This class only supplies
 * the profile provider and a concrete OrgTenantRepositoryImpl. Because invoke is not overridden,
 * fetching follows the base class unchanged.
 */
package com.branedex.kmm.core.domain.usecase.orgtenant

import com.branedex.kmm.common.params.OrgTenantParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.data.orgtenant.OrgTenantRepositoryImpl

class OrgTenantListUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    repository: OrgTenantRepositoryImpl
) :
    GetPageableUseCaseBase<OrgTenant, OrgTenantParams>(
        getUserConnectivityProfile,
        repository
    ), OrgTenantListUseCase {
    override fun hasPermission(): Boolean = true
}
