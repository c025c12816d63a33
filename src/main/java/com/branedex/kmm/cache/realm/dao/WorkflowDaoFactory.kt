package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.workflow.WorkflowDaoImpl
import io.realm.kotlin.Realm
import shared.PinLocations
import shared.Scope
import shared.ServiceParams

/**
 * Factory that creates a [WorkflowDaoImpl] object.
 */
internal object WorkflowDaoFactory : (Scope, ServiceParams) -> WorkflowDaoImpl {
    /**
     * Returns a new WorkflowDaoImpl per call, wired to the scope's PinLocations as slugDao and to
     * its Realm.
     */
    override fun invoke(scope: Scope, params: ServiceParams): WorkflowDaoImpl {
        val pinLocations: PinLocations = scope.get(PinLocations::class, null, null)
        val realm: Realm = scope.get(Realm::class, null, null)
        return WorkflowDaoImpl(
            slugDao = pinLocations,
            realm = realm,
        )
    }
}
