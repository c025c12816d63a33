/*
 * Uses the same entity and params types as OrgTenantRestApi but remains a separate interface.
 */
package com.branedex.kmm.network.service.api.orgtenant

import com.branedex.kmm.common.params.OrgTenantParams
import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.network.service.api.RestApi

interface OrgTenantSearchRestApi : RestApi<OrgTenant, OrgTenantParams>
