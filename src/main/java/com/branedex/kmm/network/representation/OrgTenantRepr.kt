/*
 * Serializable form of an OrgTenant whose fields all default to null, so JSON missing any of those
 * keys decodes them as null.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.OrgTenant
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrgTenantRepr(
    override val id: String? = null,
    override var parentId: String? = null,
    override val name: String? = null,
    @SerialName("organization_type")
    override val organizationType: String? = null,
    @SerialName("building_ids")
    override val buildingIds: List<String>? = null,
    @SerialName("is_active")
    override var isActive: Boolean? = null,
): OrgTenant {
    /**
     * Copies every OrgTenant field as it is, with no conversion, unlike ModuleWrapperRepr, which
     * turns its module into a ModuleRepr.
     */
    constructor(
        orgTenant: OrgTenant
    ): this(
        id = orgTenant.id,
        parentId = orgTenant.parentId,
        name = orgTenant.name,
        organizationType = orgTenant.organizationType,
        buildingIds = orgTenant.buildingIds,
        isActive = orgTenant.isActive,
    )
}
