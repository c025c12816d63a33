/*
 * Adapts RepositoryBase to org-tenant search. A search REST API is paired with the same
 * OrgTenantDaoImpl storage type that the plain org-tenant repository uses. Items are mapped to
 * OrgTenantRepr and params are copied through the OrgTenantParams constructor for the base class.
 */
package com.branedex.kmm.data.orgtenant

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.orgtenant.OrgTenantDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.OrgTenantEntity
import com.branedex.kmm.common.params.OrgTenantParams
import com.branedex.kmm.core.interfaces.data.OrgTenant
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.OrgTenantRepr
import com.branedex.kmm.network.service.api.orgtenant.OrgTenantSearchRestApiImpl

class OrgTenantSearchRepositoryImpl(
    restApi: OrgTenantSearchRestApiImpl,
    private val itemDao: OrgTenantDaoImpl,
    proxyInfoDaoImpl: ProxyInfoDaoImpl,
    logger: Logger,
) : RepositoryBase<OrgTenant, OrgTenantEntity, OrgTenantParams>(
    restApi = restApi,
    logger = logger,
    itemDao = itemDao,
    proxyInfoDao = proxyInfoDaoImpl,
),
    OrgTenantSearchRepository {
    override val tag: String
        get() = "OrgTenant_Search_Repository"

    /**
     * Both mapFunction overloads wrap items in OrgTenantRepr, and the list form keeps order and
     * size.
     */
    override fun mapFunction(list: List<OrgTenant>): List<OrgTenant> = list.map { OrgTenantRepr(it) }

    override fun mapFunction(item: OrgTenant): OrgTenant = OrgTenantRepr(item)

    override fun cloneParams(params: OrgTenantParams): OrgTenantParams = OrgTenantParams(params)

    override val proxyEntityName: String
        get() = "ORG_TENANT"

    /**
     * Offline local upsert is a no-op for search results.
     */
    override suspend fun upsertLocalOffLine(params: OrgTenantParams) { }
}
