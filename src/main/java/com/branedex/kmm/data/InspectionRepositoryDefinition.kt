/*
 * Koin definition for InspectionRepositoryImpl, which takes seven collaborators: the inspection
 * REST API, a Logger, four Realm DAOs and an AnalyticsEventsRepo.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.assigneedao.AssigneeDaoImpl
import com.branedex.kmm.cache.realm.dao.inspection.InspectionDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.inspection.InspectionRepositoryImpl
import com.branedex.kmm.network.service.api.inspection.InspectionRestApiImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object InspectionRepositoryDefinition :
    (Scope, ParametersHolder) -> InspectionRepositoryImpl {
    /**
     * AnalyticsEventsRepo is resolved from the same scope as the DAOs, so it must be registered
     * wherever this definition is used.
     */
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): InspectionRepositoryImpl {
        // The positional order is API, Logger, assignee DAO, inspection DAO, change-history DAO,
        // proxy-info DAO, then the analytics repo, and it must track the constructor.
        return InspectionRepositoryImpl(
            scope.get<InspectionRestApiImpl>(),
            scope.get<Logger>(),
            scope.get<AssigneeDaoImpl>(),
            scope.get<InspectionDaoImpl>(),
            scope.get<LocalChangeHistoryDaoImpl>(),
            scope.get<ProxyInfoDaoImpl>(),
            scope.get<AnalyticsEventsRepo>()
        )
    }
}
