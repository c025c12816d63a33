/*
 * Repository contract for searching OrgTenant items with OrgTenantParams; it declares no members
 * of its own.
 */
package com.branedex.kmm.data.orgtenant

import com.branedex.kmm.common.params.OrgTenantParams
import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.data.Repository

interface OrgTenantSearchRepository : Repository<OrgTenant, OrgTenantParams>
