/*
 * Stores an address as a Realm object keyed by id and implements Address, so the entity can be
 * handed out wherever an Address is expected. The secondary constructor runs the same update merge
 * on a fresh instance. Realm uses the no-argument constructor when it creates instances itself.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Address
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class AddressEntity() : IsUpsertable<Address, AddressEntity>(), Address, RealmObject {

    constructor(item: Address) : this() {
        update(item)
    }

    override var city: String? = null
    override var contactName: String? = null
    override var country: String? = null
    override var latitude: String? = null
    override var longitude: String? = null
    override var neighborhood: String? = null
    override var state: String? = null
    override var street: String? = null
    override var streetAddress: String? = null
    override var streetAddress2: String? = null
    override var streetNumber: String? = null
    override var verified: Boolean? = null
    override var verifiedFormattedAddress: String? = null
    override var zipCode: String? = null
    @PrimaryKey
    override var id: String? = null
    override var organizationId: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: Address, updateId: Boolean) {
        // Besides updateId, the new id must be non-empty, so an item with an empty id leaves the
        // stored key alone even when updateId is set.
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.city.isNullOrEmpty()) city = item.city
        if (!item.contactName.isNullOrEmpty()) contactName = item.contactName
        if (!item.country.isNullOrEmpty()) country = item.country
        // Coordinates are kept as strings, so the same empty check applies to them as to the text
        // fields.
        if (!item.latitude.isNullOrEmpty()) latitude = item.latitude
        if (!item.longitude.isNullOrEmpty()) longitude = item.longitude
        if (!item.neighborhood.isNullOrEmpty()) neighborhood = item.neighborhood
        if (!item.state.isNullOrEmpty()) state = item.state
        if (!item.street.isNullOrEmpty()) street = item.street
        if (!item.streetAddress.isNullOrEmpty()) streetAddress = item.streetAddress
        if (!item.streetAddress2.isNullOrEmpty()) streetAddress2 = item.streetAddress2
        if (!item.streetNumber.isNullOrEmpty()) streetNumber = item.streetNumber
        // verified is checked only for null, so false replaces a stored true, while an empty
        // string never replaces text.
        if (item.verified != null) verified = item.verified
        if (!item.verifiedFormattedAddress.isNullOrEmpty()) verifiedFormattedAddress = item.verifiedFormattedAddress
        if (!item.zipCode.isNullOrEmpty()) zipCode = item.zipCode
        if (!item.organizationId.isNullOrEmpty()) organizationId = item.organizationId
    }
}
