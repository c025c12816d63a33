/*
 * Builds an IssueTypeSearchRepositoryImpl for Koin. It resolves the search REST API, the
 * issue-type category DAO, the proxy-info DAO and the logger from the scope, then hands them to
 * the constructor in that order.
 */
package com.branedex.kmm.data

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.issuetypecategory.IssueTypeCategoryDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.data.issuetype.IssueTypeSearchRepositoryImpl
import com.branedex.kmm.network.service.api.issuetype.IssueTypeSearchRestApiImpl

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object IssueTypeSearchRepositoryDefinition : Function2<Scope, ParametersHolder, IssueTypeSearchRepositoryImpl> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): IssueTypeSearchRepositoryImpl {
        // Lookups use only the class, with no qualifier or parameters, so each type needs one
        // unqualified definition that this scope can reach.
        val issueTypeSearchRestApiImpl = p1.get(IssueTypeSearchRestApiImpl::class, null, null) as IssueTypeSearchRestApiImpl
        val issueTypeCategoryDaoImpl = p1.get(IssueTypeCategoryDaoImpl::class, null, null) as IssueTypeCategoryDaoImpl
        val proxyInfoDaoImpl = p1.get(ProxyInfoDaoImpl::class, null, null) as ProxyInfoDaoImpl
        val logger = p1.get(Logger::class, null, null) as Logger
        return IssueTypeSearchRepositoryImpl(
            issueTypeSearchRestApiImpl,
            issueTypeCategoryDaoImpl,
            proxyInfoDaoImpl,
            logger
        )
    }

}
