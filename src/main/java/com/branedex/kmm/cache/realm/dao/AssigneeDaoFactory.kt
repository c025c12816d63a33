package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.assigneedao.AssigneeDaoImpl
import io.realm.kotlin.Realm
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Factory that creates a new instance of [AssigneeDaoImpl] with a reference to the
 * [Realm] database.
 */
internal object AssigneeDaoFactory : (Scope, ParametersHolder) -> AssigneeDaoImpl {
    /**
     * Unlike the other DAO factories here, only the Realm is needed; no Logger is looked up.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AssigneeDaoImpl {
        val realm: Realm = scope.get(Realm::class, null, null)
        return AssigneeDaoImpl(realm = realm)
    }
}
