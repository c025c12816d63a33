/*
 * Adapts RepositoryBase to SimplePerson data and adds a bulk upsert that goes only to the local
 * DAO. The DAO is kept as a field, unlike the REST API, logger and proxy-info DAO, which are only
 * forwarded to the base class. As in the sibling repositories, items are wrapped in
 * SimplePersonRepr and offline upsert does nothing.
 */
package com.branedex.kmm.data.simpleperson

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.dao.simpleperson.SimplePersonDaoImpl
import com.branedex.kmm.cache.realm.objects.SimplePersonEntity
import com.branedex.kmm.common.params.SimplePersonParams
import com.branedex.kmm.core.interfaces.data.SimplePerson
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.SimplePersonRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.simpleperson.SimplePersonRestApi

internal class SimplePersonRepositoryImpl(
    restApi: SimplePersonRestApi,
    private val simplePersonDao: SimplePersonDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    logger: Logger
) :
    RepositoryBase<SimplePerson, SimplePersonEntity, SimplePersonParams>(
        restApi,
        logger,
        simplePersonDao,
        proxyInfoDao
    ),
    SimplePersonRepository {

    /**
     * Wraps each SimplePerson in a SimplePersonRepr and keeps the order.
     */
    override fun mapFunction(list: List<SimplePerson>): List<SimplePerson> = list.map { SimplePersonRepr(it) }

    override fun mapFunction(item: SimplePerson): SimplePerson = SimplePersonRepr(item)

    override fun cloneParams(params: SimplePersonParams) = SimplePersonParams(params)

    /**
     * No offline upsert is done here; upsertBulk is the only local write path in this class.
     */
    override suspend fun upsertLocalOffLine(params: SimplePersonParams) = Unit

    /**
     * Makes no network call and has no try/catch, so any DAO exception reaches the caller instead
     * of becoming an error response.
     */
    override suspend fun upsertBulk(params: SimplePersonParams): KmmDataResponse<List<SimplePerson>> {
        // A null itemList becomes an empty list, so the DAO never receives null.
        val result = simplePersonDao.upsertBulk(params.itemList ?: emptyList())
        // Whatever the DAO returns is always wrapped as Success.
        return KmmDataResponse.Success(result)
    }

    override val proxyEntityName: String
        get() = "SIMPLE_PERSON"

    override val tag: String
        get() = "SimplePerson_Repo"
}
