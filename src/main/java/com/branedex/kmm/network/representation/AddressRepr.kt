/*
 * Holds an address as a serializable data class that implements Address, mapping several
 * properties to snake_case JSON keys through @SerialName. The secondary constructor copies any
 * Address implementation into this form.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Address
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AddressRepr(
    override var city: String? = null,
    @SerialName("contact_name")
    override var contactName: String? = null,
    override var country: String? = null,
    override var latitude: String? = null,
    override var longitude: String? = null,
    override var neighborhood: String? = null,
    override var state: String? = null,
    override var street: String? = null,
    @SerialName("street_address")
    override var streetAddress: String? = null,
    @SerialName("street_address_2")
    override var streetAddress2: String? = null,
    @SerialName("street_number")
    override var streetNumber: String? = null,
    override var verified: Boolean? = null,
    @SerialName("verified_formatted_address")
    override var verifiedFormattedAddress: String? = null,
    @SerialName("zip_code")
    override var zipCode: String? = null,
    override var id: String? = null,
    override var organizationId: String? = null
) : Address {
    /**
     * Arguments are passed by position and must follow the primary constructor's order. Nearly all
     * of them are String?, so swapping two would still compile and silently put values in the
     * wrong fields.
     */
    constructor(address: Address) : this(
        address.city,
        address.contactName,
        address.country,
        address.latitude,
        address.longitude,
        address.neighborhood,
        address.state,
        address.street,
        address.streetAddress,
        address.streetAddress2,
        address.streetNumber,
        address.verified,
        address.verifiedFormattedAddress,
        address.zipCode,
        address.id,
        address.organizationId
    )
}
