/*
 * Floor-plan repository built on RepositoryBase, which is given the REST API, logger, floor-plan
 * DAO and proxy-info DAO. This class only supplies the hooks the base declares: it wraps results
 * in FloorPlanRepr, builds fresh params, does nothing on offline upsert, and reports two fixed
 * names.
 */
package com.branedex.kmm.data.floorplan

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.floorplan.FloorPlanDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.FloorPlanEntity
import com.branedex.kmm.common.params.FloorPlanParams
import com.branedex.kmm.core.interfaces.data.FloorPlan
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.FloorPlanRepr
import com.branedex.kmm.network.service.api.floorplan.FloorPlanRestApiImpl

internal class FloorPlanRepositoryImpl(
    restApi: FloorPlanRestApiImpl,
    dao: FloorPlanDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    logger: Logger
) : RepositoryBase<FloorPlan, FloorPlanEntity, FloorPlanParams>(
    restApi, logger, dao, proxyInfoDao
), FloorPlanRepository {

    /**
     * Builds a new list with each floor plan wrapped in its own FloorPlanRepr, keeping the input
     * order, so an empty list maps to an empty list.
     */
    override fun mapFunction(list: List<FloorPlan>): List<FloorPlan> {
        return list.map { floorPlan -> FloorPlanRepr(floorPlan) }

    }

    override fun mapFunction(item: FloorPlan): FloorPlan {
        return FloorPlanRepr(item)
    }

    /**
     * Returns a new FloorPlanParams built from the given one through its constructor, instead of
     * handing back the same object.
     */
    override fun cloneParams(params: FloorPlanParams): FloorPlanParams {
        return FloorPlanParams(params)

    }

    override suspend fun upsertLocalOffLine(params: FloorPlanParams) {
        // No offline upsert for floor plans
    }

    /**
     * Fixed name for the proxy entity; the tag below is likewise a fixed string for this
     * repository.
     */
    override val proxyEntityName: String get() {
        return "FLOOR_PLAN"
    }

    override val tag: String get() {
        return "FloorPlan_Repository"
    }

}
