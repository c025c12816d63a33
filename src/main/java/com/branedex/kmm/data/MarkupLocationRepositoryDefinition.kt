/*
 * Koin definition that assembles the markup location repository from its own REST API and DAO, the
 * proxy info DAO, a logger, and two further REST APIs for markups and work orders. The declared
 * result type is the interface rather than the implementation, so whatever registers this object
 * exposes the repository by that interface.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.markuplocation.MarkUpLocationDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.markuplocation.MarkupLocationRepository
import com.branedex.kmm.data.markuplocation.MarkupLocationRepositoryImpl
import com.branedex.kmm.network.service.api.markup.MarkupRestApiImpl
import com.branedex.kmm.network.service.api.markuplocation.MarkupLocationRestApiImpl
import com.branedex.kmm.network.service.api.workorder.WorkOrderRestApiImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MarkupLocationRepositoryDefinition :
    Function2<Scope, ParametersHolder, MarkupLocationRepository> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): MarkupLocationRepository {
        val markupLocationRestApi: MarkupLocationRestApiImpl = scope.get()
        val markupLocationDao: MarkUpLocationDaoImpl = scope.get()
        val proxyInfoDao: ProxyInfoDaoImpl = scope.get()
        val logger: Logger = scope.get()
        val markupRestApi: MarkupRestApiImpl = scope.get()
        val workOrderEntriesRestApiImpl: WorkOrderRestApiImpl = scope.get()
        // Here the logger comes fourth, ahead of the two extra APIs, unlike the definitions that
        // pass it last.
        return MarkupLocationRepositoryImpl(markupLocationRestApi, markupLocationDao, proxyInfoDao, logger, markupRestApi,workOrderEntriesRestApiImpl)
    }
}
