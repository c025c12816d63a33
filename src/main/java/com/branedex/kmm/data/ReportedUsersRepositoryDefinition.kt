/*
 * Koin definition for the reported users repository, shaped as a two-argument function from scope
 * and parameters so it can be handed directly to a module registration.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.dao.reportedusers.ReportedUsersDaoImpl
import com.branedex.kmm.data.reportedusers.ReportedUsersRepositoryImpl
import com.branedex.kmm.network.service.api.reportedUsers.ReportedUsersRestApiImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ReportedUsersRepositoryDefinition :
    Function2<Scope, ParametersHolder, ReportedUsersRepositoryImpl> {
    /**
     * Builds the repository from its REST API and DAO plus the proxy info DAO and logger
     * that most definitions here share.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReportedUsersRepositoryImpl {
        // Each get resolves by the concrete class named on the left; if any of them is missing
        // from the scope, Koin throws and the repository is never constructed.
        val reportedUsersRestApiImpl: ReportedUsersRestApiImpl = scope.get()
        val reportedUsersDao: ReportedUsersDaoImpl = scope.get()
        val proxyInfoDaoImpl: ProxyInfoDaoImpl = scope.get()
        val logger: Logger = scope.get()
        return ReportedUsersRepositoryImpl(reportedUsersRestApiImpl, reportedUsersDao,proxyInfoDaoImpl, logger)
    }
}
