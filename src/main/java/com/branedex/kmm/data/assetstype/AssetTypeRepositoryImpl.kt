/*
 * Binds asset types into the shared RepositoryBase flow, supplying the REST API, asset type DAO,
 * proxy info DAO and logger it works with. The subclass only fills in the hooks the base calls: a
 * tag, mapping of results into AssetTypeRepr, copying of params and a proxy entity name. Offline
 * upserts are a no-op, so nothing is written locally on that path.
 */
package com.branedex.kmm.data.assetstype

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.assettype.AssetTypeDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.AssetTypeEntity
import com.branedex.kmm.common.params.AssetTypeParams
import com.branedex.kmm.core.interfaces.data.AssetType
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.AssetTypeRepr
import com.branedex.kmm.network.service.api.assetstype.AssetRestApiImpl

internal class AssetTypeRepositoryImpl(
    restApi: AssetRestApiImpl,
    assetDao: AssetTypeDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    logger: Logger) :
    RepositoryBase<AssetType, AssetTypeEntity, AssetTypeParams>(
        restApi,  logger, assetDao, proxyInfoDao),
    AssetTypeRepository {

    override val tag: String
        get() = "AssetType_Repository"

    /**
     * Each item is wrapped in a new AssetTypeRepr built from it; an empty list yields an empty
     * list.
     */
    override fun mapFunction(list: List<AssetType>): List<AssetType> {
        return list.map { AssetTypeRepr(it) }
    }

    override fun mapFunction(item: AssetType): AssetType {
        return AssetTypeRepr(item)
    }

    // Asset types are not stored for offline use.
    override suspend fun upsertLocalOffLine(params: AssetTypeParams) {

    }

    /**
     * Builds a new AssetTypeParams from the given one through its one-argument constructor.
     */
    override fun cloneParams(params: AssetTypeParams): AssetTypeParams {
        return AssetTypeParams(params)
    }

    /**
     * Fixed entity name this repository reports to the base class for its proxy info handling.
     */
    override val proxyEntityName: String
        get() = "ASSET_TYPE"

}
