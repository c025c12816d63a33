/*
 * Builds a MaterialTemplateRepositoryImpl for Koin with six collaborators taken from the scope:
 * the material-template REST API, the Logger, and the template, category, proxy-info and
 * local-change-history DAOs. The parameters holder is not read.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.materialcategory.MaterialCategoryDaoImpl
import com.branedex.kmm.cache.realm.dao.materialtemplate.MaterialTemplateDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.materialtemplate.MaterialTemplateRepositoryImpl
import com.branedex.kmm.network.service.api.materialtemplate.MaterialTemplateRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Material template repository factory that will inject the repository with its
 * dependencies.
 */
@Suppress("UNCHECKED_CAST")
internal object MaterialTemplateRepositoryFactory :
    Function2<Scope, ParametersHolder, MaterialTemplateRepositoryImpl> {
    /**
     * Every dependency is resolved before the constructor runs. A missing definition for any of
     * the six classes therefore fails the whole call with a Koin exception.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MaterialTemplateRepositoryImpl {
        val materialTemplateRestApiImpl =
            scope.get(MaterialTemplateRestApiImpl::class, null, null) as MaterialTemplateRestApiImpl
        // The template DAO is later passed as materialDaoImpl, not under a template-specific name.
        val materialTemplateDaoImpl =
            scope.get(MaterialTemplateDaoImpl::class, null, null) as MaterialTemplateDaoImpl
        val proxyInfoDaoImpl =
            scope.get(ProxyInfoDaoImpl::class, null, null) as ProxyInfoDaoImpl
        val repositoryEnvironment =
            scope.get(Logger::class, null, null) as Logger
        // The category DAO is resolved here as well, so the repository holds a category DAO next
        // to the template DAO.
        val materialCategoryDaoImpl =
            scope.get(MaterialCategoryDaoImpl::class, null, null) as MaterialCategoryDaoImpl
        val localChangeHistoryDaoImpl =
            scope.get(LocalChangeHistoryDaoImpl::class, null, null) as LocalChangeHistoryDaoImpl

        // Named arguments map each local to its parameter; the history DAO goes to historyDaoImpl.
        return MaterialTemplateRepositoryImpl(
            restApi = materialTemplateRestApiImpl,
            materialDaoImpl = materialTemplateDaoImpl,
            proxyDaoImpl = proxyInfoDaoImpl,
            logger = repositoryEnvironment,
            materialCategoryDaoImpl = materialCategoryDaoImpl,
            historyDaoImpl = localChangeHistoryDaoImpl
        )
    }
}
