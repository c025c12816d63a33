/*
 * Specializes RepositoryBase for service history by passing it the REST API, logger, DAO and
 * proxy-info DAO and supplying its hooks. Records are wrapped in ServiceHistoryRepr, params are
 * rebuilt through the ServiceHistoryParam constructor, and offline upsert does nothing.
 */
package com.branedex.kmm.data.servicehistory

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.dao.servicehistory.ServiceHistoryDaoImpl
import com.branedex.kmm.cache.realm.objects.ServiceHistoryEntity
import com.branedex.kmm.common.params.ServiceHistoryParam
import com.branedex.kmm.core.interfaces.data.ServiceHistory
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.ServiceHistoryRepr
import com.branedex.kmm.network.service.api.servicehistory.ServiceHistoryRestApiImpl

class ServiceHistoryRepoImpl(
    restApi: ServiceHistoryRestApiImpl,
    logger: Logger,
    dao: ServiceHistoryDaoImpl,
    proxyInfoDaoImpl: ProxyInfoDaoImpl
) : RepositoryBase<ServiceHistory, ServiceHistoryEntity, ServiceHistoryParam>(restApi, logger, dao, proxyInfoDaoImpl),
    ServiceHistoryRepo {

    /**
     * Wraps every record in a ServiceHistoryRepr while keeping list order and size.
     */
    override fun mapFunction(list: List<ServiceHistory>): List<ServiceHistory> = list.map { ServiceHistoryRepr(it) }

    override fun mapFunction(item: ServiceHistory): ServiceHistory = ServiceHistoryRepr(item)

    /**
     * No offline write is done for service history, so this returns Unit immediately.
     */
    override suspend fun upsertLocalOffLine(params: ServiceHistoryParam) = Unit

    /**
     * Builds a fresh ServiceHistoryParam from the given one instead of returning the same
     * instance.
     */
    override fun cloneParams(params: ServiceHistoryParam): ServiceHistoryParam = ServiceHistoryParam(params)

    /**
     * Constant handed to RepositoryBase to name this entity kind, distinct from the other
     * repositories' names.
     */
    override val proxyEntityName: String
        get() = "SERVICE_HISTORY"

    /**
     * Label this repository reports to the base class, separate from the entity name above.
     */
    override val tag: String
        get() = "service_history_repo"
}
