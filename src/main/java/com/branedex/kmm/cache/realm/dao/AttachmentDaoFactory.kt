package com.branedex.kmm.cache.realm.dao

import com.branedex.kmm.cache.realm.dao.attachment.AttachmentDaoImpl
import io.realm.kotlin.Realm
import logging.Logger
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * A factory for creating instances of [AttachmentDaoImpl] with dependency injection.
 *
 * This object uses an instance of [Logger] and [Realm] to create a new instance of [AttachmentDaoImpl].
 * It instantiates the required attachment dao implementation and returns it to the caller.
 */
internal object AttachmentDaoFactory : (Scope, ParametersHolder) -> AttachmentDaoImpl {
    /**
     * Builds a new AttachmentDaoImpl on every call from the Logger and Realm held by the
     * scope.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): AttachmentDaoImpl {
        val logger: Logger = scope.get(Logger::class, null, null)
        // The Realm is not opened or closed here; its lifetime stays with the scope.
        val realm: Realm = scope.get(Realm::class, null, null)
        return AttachmentDaoImpl(
            logger = logger,
            realm = realm,
        )
    }
}
