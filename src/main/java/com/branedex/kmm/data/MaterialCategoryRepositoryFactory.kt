/*
 * Assembles a MaterialCategoryRepositoryImpl for Koin from the material-category REST API, its
 * DAO, the proxy-info DAO and the Logger, all resolved from the calling scope. The object fits
 * Koin's definition function type, so a module can register it directly.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.materialcategory.MaterialCategoryDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.materialcategory.MaterialCategoryRepositoryImpl
import com.branedex.kmm.network.service.api.materialcategory.MaterialCategoryRestApiImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Material category repository factory that will inject the repository with its
 * dependencies.
 */
@Suppress("UNCHECKED_CAST")
internal object MaterialCategoryRepositoryFactory :
    Function2<Scope, ParametersHolder, MaterialCategoryRepositoryImpl> {
    /**
     * Injection parameters are ignored; only the scope affects the result.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): MaterialCategoryRepositoryImpl {
        // No qualifier is given, so the unqualified definition of each class is used. If one is
        // missing, Koin throws.
        val materialCategoryRestApiImpl =
            scope.get(MaterialCategoryRestApiImpl::class, null, null) as MaterialCategoryRestApiImpl
        val materialCategoryDaoImpl =
            scope.get(MaterialCategoryDaoImpl::class, null, null) as MaterialCategoryDaoImpl
        val proxyInfoDaoImpl =
            scope.get(ProxyInfoDaoImpl::class, null, null) as ProxyInfoDaoImpl
        val repositoryEnvironment =
            scope.get(Logger::class, null, null) as Logger

        // The category DAO goes to materialDaoImpl and the proxy-info DAO goes to proxyDaoImpl.
        return MaterialCategoryRepositoryImpl(
            restApi = materialCategoryRestApiImpl,
            materialDaoImpl = materialCategoryDaoImpl,
            proxyDaoImpl = proxyInfoDaoImpl,
            logger = repositoryEnvironment
        )
    }
}
