/*
 * Adapts RepositoryBase to org tenants by supplying a log tag, a proxy entity name, OrgTenantRepr
 * mapping and params copying, and by passing the REST API and DAOs up to the base. It adds a
 * direct Realm query for tenants by id and leaves the offline local upsert empty.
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
import com.branedex.kmm.network.service.api.orgtenant.OrgTenantRestApiImpl

class OrgTenantRepositoryImpl(
    restApi: OrgTenantRestApiImpl,
    private val orgTenantDao: OrgTenantDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    logger: Logger,
) : RepositoryBase<OrgTenant, OrgTenantEntity, OrgTenantParams>(
    restApi = restApi,
    logger = logger,
    itemDao = orgTenantDao,
    proxyInfoDao = proxyInfoDao,
),
    OrgTenantRepository {
    override val tag: String
        get() = "OrgTenant_list_repo"

    override fun mapFunction(list: List<OrgTenant>): List<OrgTenant> = list.map { OrgTenantRepr(it) }

    override val proxyEntityName: String
        get() = "LABOR"

    override fun mapFunction(item: OrgTenant): OrgTenant = OrgTenantRepr(item)

    override fun cloneParams(params: OrgTenantParams): OrgTenantParams = OrgTenantParams(params)

    /**
     * The id is bound as the $0 query argument, not spliced into the query text. The matching
     * entities are returned as they are, without mapping through OrgTenantRepr.
     */
    override fun getOrgTenantList(id: String): List<OrgTenant> =
        orgTenantDao.realm.query(OrgTenantEntity::class, "id = $0", id).find()

    override suspend fun upsertLocalOffLine(params: OrgTenantParams) { }
}
