/*
 * Loads building floors (spaces) through a shared repository base, taking over the non-paged load
 * when the request is online. For online requests the REST API is called directly. When saving is
 * requested, each result is stamped with parent and building ids and upserted into the local space
 * DAO. The paged response is then unwrapped into a plain list. Other profiles fall through to the
 * base loader. The mapping overrides wrap every floor in BuildingFloorRepr.
 */
package com.branedex.kmm.data.space

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.dao.space.SpaceDaoImpl
import com.branedex.kmm.cache.realm.objects.BuildingFloorEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.kmm.core.interfaces.data.common.HasParentId
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.model.BuildingFloorModel
import com.branedex.kmm.network.representation.BuildingFloorRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.space.SpaceRestApiImpl


/**
 * The REST API and space DAO are kept as fields because the online path below uses them directly,
 * besides handing them to the base.
 */
class SpaceRepositoryImpl(
    private val restApi: SpaceRestApiImpl,
    private val spaceDao: SpaceDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    logger: Logger
) :
    RepositoryBase<BuildingFloor, BuildingFloorEntity, BuildingFloorParams>(
        restApi,
        logger,
        spaceDao,
        proxyInfoDao
    ),
    SpaceRepository {
    override val tag: String = "Building_Spaces_Repo"

    /**
     * Builds a new list with each element wrapped, so an empty input gives an empty list.
     */
    override fun mapFunction(list: List<BuildingFloor>): List<BuildingFloor> {
        return list.map { BuildingFloorRepr(it) }
    }

    override fun mapFunction(item: BuildingFloor): BuildingFloor {
        return BuildingFloorRepr(item)
    }

    /**
     * Copies the parameters through the copy constructor instead of returning the same instance.
     */
    override fun cloneParams(params: BuildingFloorParams): BuildingFloorParams {
        return BuildingFloorParams(params)
    }

    override suspend fun upsertLocalOffLine(params: BuildingFloorParams) {
        return
    }

    override val proxyEntityName: String
        get() = "BUILDING_SPACE"

    /**
     * The onError callback is only passed on in the offline branch; online failures come back
     * inside the returned response.
     */
    override suspend fun loadNonPagedItemList(
        params: BuildingFloorParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<List<BuildingFloor>> =
        if (params.profile == ConnectivityProfile.ONLINE) {
            val spaceList = restApi.getItemsCore(params)
            // Local writes happen only on a successful response with saveToLocalDb set, so errors
            // never touch the cache.
            if (params.saveToLocalDb &&
                spaceList is KmmDataResponse.Success
            ) {

                spaceList.data.results.forEach { item ->
                    if (item is HasParentId) {
                        // This mutates the fetched item itself, so the parentId stamp is also
                        // visible in the list returned below.
                        item.parentId = params.itemId
                    }
                    BuildingFloorModel(item).apply {
                        // Takes the first building id, or null when the list is null or empty; for
                        // example, ids [7, 9] store 7.
                        this.buildingId = params.buildingIds?.firstOrNull()
                        spaceDao.upsert(this)
                    }
                }
            }
            // Success unwraps data.results so callers get a flat list; Error keeps both the
            // exception and the HTTP status code.
            when (spaceList) {
                is KmmDataResponse.Error -> KmmDataResponse.Error(
                    spaceList.exception,
                    spaceList.httpStatusCode
                )
                is KmmDataResponse.ErrorWithMessage -> KmmDataResponse.ErrorWithMessage(spaceList.message)
                is KmmDataResponse.Success -> KmmDataResponse.Success(spaceList.data.results)
                else -> KmmDataResponse.Error(Exception("--"))
            }
        } else {
            // The offline profile uses the base loader.
            super.loadNonPagedItemList(params, onError)
        }
}
