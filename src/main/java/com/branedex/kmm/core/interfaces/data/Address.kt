/*
 * Postal address business object tied to an organization, in which every field is nullable.
 * Latitude and longitude are stored as strings, so callers must parse them before using them as
 * numbers. The verified flag sits next to a separate verified formatted address string.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId
import com.branedex.kmm.core.interfaces.data.common.HasOrganizationId

interface Address : BusinessObject, HasId, HasOrganizationId {
    val city: String?
    val contactName: String?
    val country: String?
    val latitude: String?
    val longitude: String?
    val neighborhood: String?
    val state: String?
    val street: String?
    val streetAddress: String?
    val streetAddress2: String?
    val streetNumber: String?
    val verified: Boolean?
    val verifiedFormattedAddress: String?
    val zipCode: String?
}
