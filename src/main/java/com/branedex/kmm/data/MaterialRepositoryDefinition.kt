/*
 * Koin definition that gathers the material REST API, the material and material template DAOs, the
 * proxy info DAO, the local change history DAO, a logger and the analytics events repository. It
 * then constructs the material repository and returns it as its interface.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.material.MaterialDaoImpl
import com.branedex.kmm.cache.realm.dao.materialtemplate.MaterialTemplateDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.materiallist.MaterialRepository
import com.branedex.kmm.data.materiallist.MaterialRepositoryImpl
import com.branedex.kmm.network.service.api.material.MaterialRestApiImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MaterialRepositoryDefinition: Function2<Scope, ParametersHolder, MaterialRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MaterialRepository {
        val materialRestApiImpl: MaterialRestApiImpl = scope.get()
        val materialDaoImpl: MaterialDaoImpl = scope.get()
        val proxyInfoDaoImpl: ProxyInfoDaoImpl = scope.get()
        val logger: Logger = scope.get()
        val localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl = scope.get()
        val materialTemplateDaoImpl: MaterialTemplateDaoImpl = scope.get()
        // This dependency is another repository rather than an API or DAO, so it must also be
        // resolvable in this scope when the definition runs, or the lookup throws.
        val analyticsEventsRepo: AnalyticsEventsRepo = scope.get()
        return MaterialRepositoryImpl(materialRestApiImpl, materialDaoImpl,proxyInfoDaoImpl, logger, localChangeHistoryDaoImpl, materialTemplateDaoImpl, analyticsEventsRepo)
    }
}
