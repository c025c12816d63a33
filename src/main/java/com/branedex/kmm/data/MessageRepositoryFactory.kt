/*
 * Wires a MessageRepositoryImpl for Koin with the message REST API, the message DAO, the
 * proxy-info DAO and the Logger, all fetched from the scope the definition runs in. Only the scope
 * is used; the ParametersHolder is never read.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.message.MessageDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.message.MessageRepositoryImpl
import com.branedex.kmm.network.service.api.message.MessageRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Message repository factory that will inject the repository with its
 * dependencies.
 */
@Suppress("UNCHECKED_CAST")
internal object MessageRepositoryFactory :
        Function2<Scope, ParametersHolder, MessageRepositoryImpl> {
        /**
         * Nothing is cached in this object, and each invocation resolves its dependencies again.
         * Whether instances are shared depends on how the scope defines them.
         */
        override fun invoke(
                scope: Scope,
                parameters: ParametersHolder
        ): MessageRepositoryImpl {
                // A null qualifier and null parameters request the plain definition. An
                // unregistered class makes Koin throw before the repository is built.
                val messageRestApiImpl =
                        scope.get(MessageRestApiImpl::class, null, null) as
                                MessageRestApiImpl
                val messageDaoImpl =
                        scope.get(MessageDaoImpl::class, null, null) as
                                MessageDaoImpl
                val proxyInfoDaoImpl =
                        scope.get(ProxyInfoDaoImpl::class, null, null) as
                                ProxyInfoDaoImpl
                val repositoryEnvironment =
                        scope.get(Logger::class, null, null) as
                                Logger

                // Named arguments keep the mapping correct if the constructor's parameters are
                // reordered.
                return MessageRepositoryImpl(
                        messageRestApi = messageRestApiImpl,
                        messageDao = messageDaoImpl,
                        proxyInfoDao = proxyInfoDaoImpl,
                        repositoryEnvironment = repositoryEnvironment
                )
        }
}
