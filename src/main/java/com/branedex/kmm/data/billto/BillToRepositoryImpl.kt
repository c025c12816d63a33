/*
 * Plugs the bill-to REST API, DAO, proxy-info DAO and logger into RepositoryBase and overrides its
 * type-specific hooks. Lists and single items are rewrapped as BillToModelRepr. Params are cloned
 * through the BillToParams copy constructor. The offline upsert leaves local storage untouched.
 */
package com.branedex.kmm.data.billto

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.billto.BillToDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.BillToEntity
import com.branedex.kmm.common.params.BillToParams
import com.branedex.kmm.core.interfaces.data.BillToModel
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.BillToModelRepr
import com.branedex.kmm.network.service.api.billto.BillToRestApiImpl


internal class BillToRepositoryImpl(
    restApiImpl: BillToRestApiImpl,
    dao: BillToDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    logger: Logger
) : RepositoryBase<BillToModel, BillToEntity, BillToParams>(
    restApiImpl, logger, dao, proxyInfoDao
), BillToRepository {
    override val tag: String get() { return "MARKUP_Repository" }

    /**
     * Maps element by element, so the result has the same size and order as the input, and an
     * empty list stays empty.
     */
    override fun mapFunction(list: List<BillToModel>): List<BillToModel> {
        return list.map { BillToModelRepr(it) }
    }
    override fun mapFunction(item: BillToModel): BillToModel { return BillToModelRepr(item) }
    /**
     * Builds a new params object from the given one, so later changes to the clone do not touch
     * the caller's instance.
     */
    override fun cloneParams(params: BillToParams): BillToParams { return BillToParams(params) }
    override suspend fun upsertLocalOffLine(params: BillToParams) {
        // Bill-to entries are not written offline.
    }
    /**
     * Constant name for this entity type, exposed to RepositoryBase alongside the proxy-info DAO.
     */
    override val proxyEntityName: String get() { return "BILL_TO" }
}
