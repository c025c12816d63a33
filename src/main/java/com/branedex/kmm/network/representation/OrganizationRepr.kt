/*
 * Implements Organization as a kotlinx-serialization type whose snake_case JSON keys map onto its
 * properties, and any missing key decodes to null.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Organization
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class OrganizationRepr(
    @SerialName("account_id")
    override val accountId: String? = null,

    override val id: String? = null,

    override val name: String? = null,

    @SerialName("organization_type")
    override val organizationType: String? = null

) : Organization {

    /**
     * Copies all four properties from any Organization implementation into this serializable form.
     */
    constructor(organization: Organization) : this(
        accountId = organization.accountId,
        id = organization.id,
        name = organization.name,
        organizationType = organization.organizationType
    )
}
