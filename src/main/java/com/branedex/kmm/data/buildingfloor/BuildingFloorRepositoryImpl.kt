/*
 * Fills in the RepositoryBase hooks for building floors and adds a bulk upsert that writes
 * straight to the floor DAO. Items are rewrapped as BuildingFloorRepr, params are copied through
 * their constructor, and the tag and proxy entity name are fixed strings.
 */
package com.branedex.kmm.data.buildingfloor

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.buildingfloor.BuildingFloorDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.BuildingFloorEntity
import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.BuildingFloorRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.buildingfloor.BuildingFloorRestApiImpl

/**
 * dao is kept as a private property, not only passed to the base, because upsertBulk calls it
 * directly.
 */
internal class BuildingFloorRepositoryImpl internal constructor(
    restApi: BuildingFloorRestApiImpl,
    private val dao: BuildingFloorDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    logger: Logger,
) : RepositoryBase<BuildingFloor, BuildingFloorEntity, BuildingFloorParams>(
    restApi,
    logger,
    dao,
    proxyInfoDao,
),
    BuildingFloorRepository {

    override val tag: String
        get() = "Floor_Repository"

    override fun mapFunction(list: List<BuildingFloor>): List<BuildingFloor> =
        list.map { BuildingFloorRepr(it) }

    override fun mapFunction(item: BuildingFloor): BuildingFloor = BuildingFloorRepr(item)

    override fun cloneParams(params: BuildingFloorParams): BuildingFloorParams =
        BuildingFloorParams(params)

    override val proxyEntityName: String
        get() = "FLOOR"

    /**
     * Does nothing and returns Unit, so this path writes nothing locally.
     */
    override suspend fun upsertLocalOffLine(params: BuildingFloorParams) = Unit

    /**
     * Skips the REST API and proxy info and goes only to the DAO. A null itemList becomes an empty
     * list. The result is always Success, and any exception from dao.upsertBulk is not caught
     * here.
     */
    override suspend fun upsertBulk(params: BuildingFloorParams): KmmDataResponse<List<BuildingFloor>> =
        KmmDataResponse.Success(
            dao.upsertBulk(params.itemList ?: emptyList()),
        )
}
