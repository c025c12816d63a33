package com.branedex.kmm.core.interfaces.data.common

/**
 * This interface is used for any object that has an organization type
 */
interface HasOrganizationType {
    /**
     * Non-null, and there is no field map, so no JSON key constant exists.
     */
    val organizationType: String?
}
