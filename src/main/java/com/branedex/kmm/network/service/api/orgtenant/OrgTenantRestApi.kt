/*
 * Specializes RestApi for OrgTenant records queried with OrgTenantParams, adding no operations.
 */
package com.branedex.kmm.network.service.api.orgtenant

import com.branedex.kmm.common.params.OrgTenantParams
import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.network.service.api.RestApi

interface OrgTenantRestApi : RestApi<OrgTenant, OrgTenantParams>
