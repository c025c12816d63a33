/*
 * Fills in the RepositoryBase hooks for building groups. Items are typed as BuildingTag, stored
 * through BuildingTagDaoImpl and rewrapped as BuildingTagRepr. Params are copied through the
 * BuildingGroupParams constructor, and the tag and proxy entity name are fixed strings.
 */
package com.branedex.kmm.data.buildinggroup

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.buildingtag.BuildingTagDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.BuildingTagEntity
import com.branedex.kmm.common.params.BuildingGroupParams
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.BuildingTagRepr
import com.branedex.kmm.network.service.api.buildinggroups.BuildingGroupRestApiImpl

/**
 * The tag DAO is passed only to the base class and is not kept as a property here.
 */
internal class BuildingGroupRepositoryImp internal constructor(
    restApi: BuildingGroupRestApiImpl,
    buildingTagDao: BuildingTagDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    logger: Logger,
) : RepositoryBase<BuildingTag, BuildingTagEntity, BuildingGroupParams>(
    restApi,
    logger,
    buildingTagDao,
    proxyInfoDao,
),
    BuildingGroupRepository {

    override val tag: String
        get() = "BuildingGroups_Repository"
    
    override fun mapFunction(list: List<BuildingTag>): List<BuildingTag> =
        list.map { BuildingTagRepr(it) }

    override fun mapFunction(item: BuildingTag): BuildingTag = BuildingTagRepr(item)

    /**
     * Calls the BuildingGroupParams constructor on the given params, so the result is a new
     * instance.
     */
    override fun cloneParams(params: BuildingGroupParams): BuildingGroupParams =
        BuildingGroupParams(params)

    override val proxyEntityName: String
        get() = "BUILDING_GROUP"

    /**
     * Does nothing and returns Unit, so this path writes nothing locally.
     */
    override suspend fun upsertLocalOffLine(params: BuildingGroupParams) = Unit
}
