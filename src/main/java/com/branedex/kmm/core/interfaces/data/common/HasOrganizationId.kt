package com.branedex.kmm.core.interfaces.data.common

import com.branedex.kmm.core.global.TwoWayMap

/**
 * This interface is used for any object that has an organization id
 */
interface HasOrganizationId {
    val organizationId: String?
    /**
     * Unlike HasOrganization, this companion provides a field map; the JSON key organization_id
     * maps to the property organizationId.
     */
    companion object : HasFieldMap {
        const val OrganizationIdField = "organizationId"
        const val OrganizationIdJson = "organization_id"
        override val fieldMap = TwoWayMap<String, String>().apply {
            add(OrganizationIdJson, OrganizationIdField)
        }
    }
}
