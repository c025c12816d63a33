/*
 * Koin definition for PMTaskRepositoryImpl. It resolves the same seven kinds of collaborator as
 * the inspection definition but passes its own task DAO before the assignee DAO, where the
 * inspection definition passes the assignee DAO first.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.assigneedao.AssigneeDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.pmtask.PmTaskDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.pmtask.PMTaskRepositoryImpl
import com.branedex.kmm.network.service.api.pmtask.PmTaskRestApiImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Every invoke calls the constructor again and resolves all seven dependencies from the scope each
 * time. The call fails if any one of them is unregistered.
 */
internal object PmTaskRepositoryDefinition : (Scope, ParametersHolder) -> PMTaskRepositoryImpl {
    override fun invoke(scope: Scope, parameterHolder: ParametersHolder): PMTaskRepositoryImpl {
        // These are seven positional arguments with Logger second, so any reordering must
        // follow the constructor.
        return PMTaskRepositoryImpl(
            scope.get<PmTaskRestApiImpl>(),
            scope.get<Logger>(),
            scope.get<PmTaskDaoImpl>(),
            scope.get<AssigneeDaoImpl>(),
            scope.get<LocalChangeHistoryDaoImpl>(),
            scope.get<ProxyInfoDaoImpl>(),
            scope.get<AnalyticsEventsRepo>()
        )
    }
}
