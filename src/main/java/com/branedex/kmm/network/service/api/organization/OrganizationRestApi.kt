/*
 * Specializes RestApi for Organization records with OrganizationParams; the empty body declares no
 * extra operations.
 */
package com.branedex.kmm.network.service.api.organization

import com.branedex.kmm.common.params.OrganizationParams
import com.branedex.kmm.core.interfaces.data.Organization
import com.branedex.kmm.network.service.api.RestApi

interface OrganizationRestApi : RestApi<Organization, OrganizationParams> {
}
