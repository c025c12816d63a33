/*
 * Adds a nullable Organization object on top of organizationId; the companion holds only key
 * constants, with no field map.
 */
package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.interfaces.data.Organization

interface HasOrganization: HasOrganizationId {
    val organization: Organization?
    companion object {
        const val organizationField = "organization"
        const val organizationJson = "organization"
    }
}
