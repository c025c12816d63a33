/*
 * Serves labor rates either from the REST API or from the local Realm cache, depending on each
 * request's connectivity profile, on top of RepositoryBase, which receives the API, logger, rate
 * DAO and proxy-info DAO. Online requests that ask to save are fetched remotely and then written
 * to two stores: the rate rows and building-to-rate link rows. Offline requests follow that path
 * in reverse. They look up link rows for the requested buildings, then load the rates those rows
 * name. The other overrides supply names, wrap items in LaborRateRepr and copy params for the base
 * class.
 */
package com.branedex.kmm.data.laborrate

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.buildinglabor.BuildingLaborDaoImpl
import com.branedex.kmm.cache.realm.dao.labor.LaborRateDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.BuildingLaborRateEntity
import com.branedex.kmm.cache.realm.objects.LaborRateEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.BuildingLaborRateParams
import com.branedex.kmm.common.params.LaborRateParams
import com.branedex.kmm.core.interfaces.data.LaborRate
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.LaborRateRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.laborrate.LaborRateRestApiImpl

/**
 * auxDao holds the building-to-rate link rows. laborRateDao holds the rates themselves and is also
 * the DAO given to the base class.
 */
class LaborRateRepositoryImpl(
    restApi: LaborRateRestApiImpl,
    private val laborRateDao: LaborRateDaoImpl,
    private val auxDao: BuildingLaborDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    logger: Logger
) : RepositoryBase<LaborRate, LaborRateEntity, LaborRateParams>(restApi, logger, laborRateDao, proxyInfoDao), LaborRateRepository{
    override val tag: String get() {
        return "LaborRate_Repository"
    }

    override val proxyEntityName: String get() {
        return "LABOR_RATE"
    }

    /**
     * Each rate is wrapped in a LaborRateRepr, both in lists and singly.
     */
    override fun mapFunction(list: List<LaborRate>): List<LaborRate> {
        return list.map { LaborRateRepr(it) }
    }


    override fun mapFunction(item: LaborRate): LaborRate {
        return LaborRateRepr(item)
    }


    /**
     * Copies the params through the LaborRateParams copy constructor.
     */
    override fun cloneParams(params: LaborRateParams): LaborRateParams {
        return LaborRateParams(params)
    }

    override suspend fun upsertLocalOffLine(params: LaborRateParams) {
        TODO("Not yet implemented")
    }

    override suspend fun getItemsCore(params: LaborRateParams): KmmDataResponse<PagedResponse<LaborRate>> {
        logger.withTag("RepositoryBase").d("calling getItemsCore")

        // For ONLINE requests with saveToLocalDb, the API result falls through to the caching
        // below. Without saveToLocalDb it is returned at once and nothing is stored.
        val remoteData = when(params.profile){
            ConnectivityProfile.ONLINE -> {
                if(params.saveToLocalDb){
                    getRestApi().getItemsCore(params)
                }else{
                    return getRestApi().getItemsCore(params)
                }
            }

            // Offline reads never touch the network: link rows for params.buildingIds give the
            // rate ids, which are then loaded from the rate table.
            ConnectivityProfile.OFFLINE -> {
                val data = arrayListOf<LaborRate>()
                val auxItems = auxDao.query(
                    BuildingLaborRateParams().also { localParams ->
                        localParams.buildingIds = params.buildingIds
                    }
                )

                // A link row with no laborRateId becomes "--" instead of being dropped.
                val itemIds = auxItems.map { it.laborRateId ?: "--"}.toMutableList()

                val items = laborRateDao.query(LaborRateParams().also {newParams ->
                    newParams.ids = itemIds
                 }).map { LaborRateRepr(it) }

                data.addAll(items)

                // The whole local result comes back as a single page, with its count equal to the
                // number of rates found.
                val count = data.size
                return KmmDataResponse.Success(
                    PagedResponse(count, null, null, data)
                )
            }
        }

        // A failed remote response is passed back unchanged, and neither table is written.
        if (remoteData !is KmmDataResponse.Success)
            return remoteData

        // Every result is linked to each requested building, with id
        // "<buildingId>-<rateId>", e.g. "b1-r7".
        val entities = (params.buildingIds ?: listOf(null)).flatMap { buildingId ->
            remoteData.data.results.map {
                // If buildingIds is null, the single null building gives ids such as "null-r7" and
                // a null buildingId.
                BuildingLaborRateEntity().also { newEntity ->
                    newEntity.id = buildingId + "-" + it.id
                    newEntity.buildingId =  buildingId
                    newEntity.laborRateId = it.id
                }
            }
        }

        // Both tables are written only after a successful response, and the same remote response
        // is then returned.
        auxDao.upsertBulk(entities)
        laborRateDao.upsertBulk(remoteData.data.results)

        return remoteData

    }
}
