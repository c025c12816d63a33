package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.attachment.AttachmentDaoImpl
import io.realm.kotlin.Realm
import shared.PinLocations
import shared.Scope
import shared.ServiceParams

/**
 * A factory for creating instances of [AttachmentDaoImpl] with dependency injection.
 *
 * This object uses an instance of [PinLocations] and [Realm] to create a new instance of [AttachmentDaoImpl].
 * It instantiates the required attachment dao implementation and returns it to the caller.
 */
internal object AttachmentDaoFactory : (Scope, ServiceParams) -> AttachmentDaoImpl {
    /**
     * Builds a new AttachmentDaoImpl on every call from the PinLocations and Realm held by the
     * scope.
     */
    override fun invoke(scope: Scope, params: ServiceParams): AttachmentDaoImpl {
        val pinLocations: PinLocations = scope.get(PinLocations::class, null, null)
        // The Realm is not opened or closed here; its lifetime stays with the scope.
        val realm: Realm = scope.get(Realm::class, null, null)
        return AttachmentDaoImpl(
            slugDao = pinLocations,
            realm = realm,
        )
    }
}
