/*
 * Declares a paged search use case over OrgTenant items filtered by OrgTenantParams.
 */
package com.branedex.kmm.core.domain.usecase.orgtenant

import com.branedex.kmm.common.params.OrgTenantParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.OrgTenant

interface GetOrgTenantSearchUseCase :
    GetPageableUseCase<OrgTenant, OrgTenantParams>
