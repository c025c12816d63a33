/*
 * Configures RepositoryBase for markup locations by naming the tag and proxy entity, mapping
 * results into MarkupLocationRepr and cloning params. Fetching, storing and upserting all run in
 * the base class with the markup location REST API and DAO passed up from the constructor.
 */
package com.branedex.kmm.data.markuplocation

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.markuplocation.MarkUpLocationDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.MarkupLocationEntity
import com.branedex.kmm.common.params.MarkupLocationParams
import com.branedex.kmm.core.interfaces.data.MarkupLocation
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.network.representation.MarkupLocationRepr
import com.branedex.kmm.network.service.api.markup.MarkupRestApiImpl
import com.branedex.kmm.network.service.api.markuplocation.MarkupLocationRestApiImpl
import com.branedex.kmm.network.service.api.workorder.WorkOrderRestApiImpl

/**
 * Markup locations (pins on a floor plan) of a work order, read and written through the markup
 * location API and kept in the local markup location table.
 */
class MarkupLocationRepositoryImpl(
    restApi: MarkupLocationRestApiImpl,
    dao: MarkUpLocationDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    logger: Logger,
    markupRestApi: MarkupRestApiImpl,
    workOrderRestApi: WorkOrderRestApiImpl,
) : RepositoryBase<MarkupLocation, MarkupLocationEntity, MarkupLocationParams>(restApi, logger, dao, proxyInfoDao),
    MarkupLocationRepository {

    override val tag: String get() = "MarkupLocation_Repository"

    override val proxyEntityName: String get() = "MARKUP_LOCATION"

    /**
     * Each item, and each element of a list in the overload below, is wrapped in
     * MarkupLocationRepr before it leaves the repository.
     */
    override fun mapFunction(item: MarkupLocation): MarkupLocation = MarkupLocationRepr(item)

    override fun mapFunction(item: List<MarkupLocation>): List<MarkupLocation> = item.map { MarkupLocationRepr(it) }

    /**
     * Builds a new MarkupLocationParams from the given one through its copy constructor.
     */
    override fun cloneParams(param: MarkupLocationParams): MarkupLocationParams = MarkupLocationParams(param)

    /**
     * Markup locations keep no offline change history.
     */
    override suspend fun upsertLocalOffLine(params: MarkupLocationParams) {
    }
}
