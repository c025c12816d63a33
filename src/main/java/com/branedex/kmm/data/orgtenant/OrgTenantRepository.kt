/*
 * Repository contract for OrgTenant items, plus a synchronous lookup of tenants by id.
 */
package com.branedex.kmm.data.orgtenant

import com.branedex.kmm.common.params.OrgTenantParams
import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.data.Repository

interface OrgTenantRepository : Repository<OrgTenant, OrgTenantParams> {
    fun getOrgTenantList(id: String): List<OrgTenant>
}
