/*
 * Adapts the shared RepositoryBase flow to organizations. The REST API, organization DAO and
 * proxy-info DAO are handed to the base class, and this subclass supplies a log tag, a proxy
 * entity name, OrganizationRepr mapping and a params copy. Bulk upsert bypasses the base and
 * writes straight through the organization DAO.
 */
package com.branedex.kmm.data.organization

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.organization.OrganizationDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.OrganizationEntity
import com.branedex.kmm.common.params.OrganizationParams
import com.branedex.kmm.core.interfaces.data.Organization
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.OrganizationRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.organization.OrganizationApiImpl

internal class OrganizationRepositoryImpl(
    restApi: OrganizationApiImpl,
    private val organizationDao: OrganizationDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    logger: Logger,
) : RepositoryBase<Organization, OrganizationEntity, OrganizationParams>(
    restApi = restApi,
    logger = logger,
    itemDao = organizationDao,
    proxyInfoDao = proxyInfoDao,
),
    OrganizationRepository {
    override val tag: String
        get() = "SimplePerson_Repo"

    /**
     * Wraps each organization in an OrganizationRepr, keeping the list's order and size.
     */
    override fun mapFunction(list: List<Organization>): List<Organization> = list.map { OrganizationRepr(it) }

    override val proxyEntityName: String
        get() = "SIMPLE_PERSON"

    override fun mapFunction(item: Organization): Organization = OrganizationRepr(item)

    override fun cloneParams(params: OrganizationParams): OrganizationParams = OrganizationParams(params)

    /**
     * Offline local upsert does nothing for organizations.
     */
    override suspend fun upsertLocalOffLine(params: OrganizationParams) { }

    override suspend fun upsertBulk(params: OrganizationParams): KmmDataResponse<List<Organization>> {
        // A null itemList is treated as an empty list, so the DAO is still called.
        val transformedData: List<Organization> = params.itemList ?: emptyList()
        val result = organizationDao.upsertBulk(transformedData)
        // The response is always Success; an exception from the DAO propagates to the caller
        // rather than becoming a failure response.
        return KmmDataResponse.Success(result)
    }
}
