package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.AddressEntity
import com.branedex.kmm.core.interfaces.data.Address
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

/**
 * [AddressEntityUpsertBlock] Class is used to insert/update Address entity
 * @param entityFrozen AddressEntity
 * @param addressEntity Ref.ObjectRef<AddressEntity>
 * @param address Address
 * It's constructor takes following parameters
 * @param cacheDatabase CacheDatabase
 */
internal class AddressEntityUpsertBlock(
    private val entityFrozen: AddressEntity?,
    private val addressEntity: Ref.ObjectRef<AddressEntity>,
    private val address: Address,
    private val cacheDatabase: CacheDatabase
) : (MutableRealm) -> Unit {

    /**
     * Upserts the Address entity to the database
     * @param thisRealm MutableRealm
     */
    override fun invoke(thisRealm: MutableRealm) {
        try {
            if (entityFrozen != null) {
                // findLatest maps the frozen snapshot to its live copy in this write. If that
                // object was deleted, it returns null, no fields are set and the ref becomes null.
                addressEntity.element = thisRealm.findLatest(entityFrozen)?.apply {
                    // Null incoming fields keep the stored value, so this path never clears a
                    // field.
                    address.city?.let { city = it }
                    address.contactName?.let { contactName = it }
                    address.country?.let { country = it }
                    address.latitude?.let { latitude = it }
                    address.longitude?.let { longitude = it }
                    address.neighborhood?.let { neighborhood = it }
                    address.street?.let { street = it }
                    address.state?.let { state = it }
                    address.streetAddress?.let { streetAddress = it }
                    address.streetAddress2?.let { streetAddress2 = it }
                    address.streetNumber?.let { streetNumber = it }
                    address.verified?.let { verified = it }
                    address.verifiedFormattedAddress?.let { verifiedFormattedAddress = it }
                    address.zipCode?.let { zipCode = it }
                }
                cacheDatabase.logger.log("Address Entity updated successfully with id: ${entityFrozen.id}")
            } else {
                // UpdatePolicy.ALL overwrites an existing object with the same primary key instead
                // of failing.
                addressEntity.element =
                    thisRealm.copyToRealm(AddressEntity(address), UpdatePolicy.ALL)
                cacheDatabase.logger.log("Address Entity inserted successfully with id: ${addressEntity.element?.id}")
            }
        } catch (e: Exception) {
            // Rethrowing the error cancels the write, so no fields already set are committed.
            cacheDatabase.logger.log("Error in upserting Address: ${e.message}")
            throw e
        }
    }
}
