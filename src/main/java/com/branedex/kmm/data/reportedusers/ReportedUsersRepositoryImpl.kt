/*
 * Repository typed on SimplePerson with ReportedByUserParams, cached as SimplePersonEntity. It
 * hands ReportedUsersRestApiImpl, ReportedUsersDaoImpl and ProxyInfoDaoImpl to RepositoryBase. It
 * overrides the base hooks: param copying, a no-op offline upsert, and wrapping of single items or
 * lists in SimplePersonRepr.
 */
package com.branedex.kmm.data.reportedusers

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.dao.reportedusers.ReportedUsersDaoImpl
import com.branedex.kmm.cache.realm.objects.SimplePersonEntity
import com.branedex.kmm.common.params.ReportedByUserParams
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.SimplePersonRepr
import com.branedex.kmm.network.service.api.reportedUsers.ReportedUsersRestApiImpl

/**
 * This section contains the implementation of the ReportedUsers repository, which
 * will be the glue between the Data Source and the app domain usecase/ Presentation Instances
 */
class ReportedUsersRepositoryImpl constructor(
    restApi: ReportedUsersRestApiImpl,
    reportedUsersDao: ReportedUsersDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    logger: Logger,
) : RepositoryBase<SimplePerson, SimplePersonEntity, ReportedByUserParams>(
    restApi = restApi,
    logger = logger,
    itemDao = reportedUsersDao,
    proxyInfoDao = proxyInfoDao,
), ReportedUsersRepository {

    /**
     * Builds a separate ReportedByUserParams through its single-argument constructor rather than
     * returning the same reference.
     */
    override fun cloneParams(params: ReportedByUserParams): ReportedByUserParams {
        return ReportedByUserParams(params)
    }

    override suspend fun upsertLocalOffLine(params: ReportedByUserParams) {}

    /**
     * Returns a SimplePersonRepr built from the item. The declared type stays SimplePerson, so
     * callers see no narrower type.
     */
    override fun mapFunction(item: SimplePerson): SimplePerson {
        return SimplePersonRepr(item)
    }

    /**
     * Maps element by element, so output order and size match the input; for example, two people
     * give two wrappers in the same order.
     */
    override fun mapFunction(list: List<SimplePerson>): List<SimplePerson> {
        return list.map { SimplePersonRepr(it)}
    }

    /**
     * Entity name and tag are constants produced by their getters on each access.
     */
    override val proxyEntityName: String
        get() = "REPORTED_BY_USER"
    override val tag: String
        get() = "Reported_by_users_list_repo"

}
