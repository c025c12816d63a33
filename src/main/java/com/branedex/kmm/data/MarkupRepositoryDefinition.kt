/*
 * Koin definition that resolves the markup REST API, markup DAO, proxy info DAO and logger and
 * builds the markup repository with them, ignoring the passed parameters.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.markup.MarkUpDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.markup.MarkupRepositoryImpl
import com.branedex.kmm.network.service.api.markup.MarkupRestApiImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MarkupRepositoryDefinition :
    Function2<Scope, ParametersHolder, MarkupRepositoryImpl> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MarkupRepositoryImpl {
        // The markup location definition resolves this same MarkupRestApiImpl type, so both
        // repositories depend on the one registration the scope holds for it.
        val markupRestApi: MarkupRestApiImpl = scope.get()
        val markupDao: MarkUpDaoImpl = scope.get()
        val proxyInfoDao: ProxyInfoDaoImpl = scope.get()
        val logger: Logger = scope.get()
        // Same shape as most repositories here: REST API, DAO, proxy info DAO, logger.
        return MarkupRepositoryImpl(markupRestApi, markupDao, proxyInfoDao, logger)
    }
}
