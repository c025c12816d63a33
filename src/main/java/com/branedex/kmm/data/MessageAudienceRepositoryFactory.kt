/*
 * Produces a MessageAudienceRepositoryImpl for Koin, pulling the message-audience REST API, its
 * DAO, the proxy-info DAO and the Logger from the calling scope. It matches Koin's
 * Scope.(ParametersHolder) -> T definition shape and ignores the parameters holder.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.messageaudience.MessageAudienceDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.messageaudience.MessageAudienceRepositoryImpl
import com.branedex.kmm.network.service.api.messageaudience.MessageAudienceRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Message audience repository factory that will inject the repository with its
 * dependencies.
 */
@Suppress("UNCHECKED_CAST")
internal object MessageAudienceRepositoryFactory :
    Function2<Scope, ParametersHolder, MessageAudienceRepositoryImpl> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MessageAudienceRepositoryImpl {
        // Each get passes a null qualifier and null parameters. The default definition is used, no
        // injection values are forwarded, and a missing definition throws.
        val messageAudienceRestApiImpl =
            scope.get(MessageAudienceRestApiImpl::class, null, null) as MessageAudienceRestApiImpl
        val messageAudienceDaoImpl =
            scope.get(MessageAudienceDaoImpl::class, null, null) as MessageAudienceDaoImpl
        val proxyInfoDaoImpl =
            scope.get(ProxyInfoDaoImpl::class, null, null) as ProxyInfoDaoImpl
        val repositoryEnvironment =
            scope.get(Logger::class, null, null) as Logger

        // The Logger reaches the constructor under the name repositoryEnvironment.
        return MessageAudienceRepositoryImpl(
            messageAudienceRestApi = messageAudienceRestApiImpl,
            messageAudienceDao = messageAudienceDaoImpl,
            proxyInfoDao = proxyInfoDaoImpl,
            repositoryEnvironment = repositoryEnvironment
        )
    }
}
