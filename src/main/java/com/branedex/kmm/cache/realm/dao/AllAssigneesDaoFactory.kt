package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.allassignees.AllAssigneesDaoImpl
import io.realm.kotlin.Realm
import shared.PinLocations
import shared.Scope
import shared.ServiceParams

/**
 * Factory for creating AllAssigneesDaoImpl instances.
 */
internal object AllAssigneesDaoFactory : (Scope, ServiceParams) -> AllAssigneesDaoImpl {
    override fun invoke(
        scope: Scope,
        params: ServiceParams,
    ): AllAssigneesDaoImpl {
        // Dependencies are resolved inline in argument order, PinLocations first, then Realm, and
        // each call yields a new instance.
        return AllAssigneesDaoImpl(
            slugDao = scope.get(PinLocations::class, null, null),
            realm = scope.get(Realm::class, null, null),
        )
    }
}
