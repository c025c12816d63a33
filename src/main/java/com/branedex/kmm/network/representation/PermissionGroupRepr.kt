/*
 * Holds a PermissionGroup in a form kotlinx.serialization can encode and decode, with
 * organizationType under the key organization_type.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.PermissionGroup
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PermissionGroupRepr(
    override val id: String? = null,
    override val name: String? = null,
    @SerialName("organization_type")
    override val organizationType: String? = null
) : PermissionGroup {

    /**
     * Copies the three fields from any PermissionGroup unchanged.
     */
    constructor(permissionGroup: PermissionGroup) : this(
        permissionGroup.id,
        permissionGroup.name,
        permissionGroup.organizationType
    )
}
