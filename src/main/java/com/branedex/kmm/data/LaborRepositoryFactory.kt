/*
 * Builds the labor repository for Koin from the scope it is given, resolving a REST client, four
 * DAOs, a logger and the analytics repository, and returns it typed as the LaborRepository
 * interface.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.labor.LaborDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.mobileAssignees.MobileAssigneesDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.laborlist.LaborRepository
import com.branedex.kmm.data.laborlist.LaborRepositoryImpl
import com.branedex.kmm.network.service.api.labor.LaborRestApiImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object LaborRepositoryFactory :
    Function2<Scope, ParametersHolder, LaborRepository> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): LaborRepository {
        // The Logger from the scope is handed over as the pinLocations argument. As in the
        // equipment factory, lookups use concrete Impl types, and AnalyticsEventsRepo must be
        // declared under that type.
        return LaborRepositoryImpl(
            laborRestApi = scope.get<LaborRestApiImpl>(),
            laborDao = scope.get<LaborDaoImpl>(),
            proxyInfoDao = scope.get<ProxyInfoDaoImpl>(),
            pinLocations = scope.get<Logger>(),
            localChangeHistoryDao = scope.get<LocalChangeHistoryDaoImpl>(),
            mobileAssigneesDao = scope.get<MobileAssigneesDaoImpl>(),
            analyticsEventsRepo = scope.get<AnalyticsEventsRepo>(),
        )
    }
}
