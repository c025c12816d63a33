/*
 * Supplies the labor-specific steps the offline sync base class needs to replay locally recorded
 * changes. For each LocalChangeHistoryEntity, getEntity resolves the affected labor record and
 * getParams turns it into LaborParams. deleteRecord removes the history entry through
 * deleteChildRecord. After the base class handles a delete or upsert response, the two process
 * overrides also report an analytics event tagged with the OFFLINE connectivity profile.
 */
package com.branedex.kmm.data.laborlist

import io.ktor.http.ContentType
import com.branedex.kmm.cache.realm.dao.labor.LaborDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.objects.LaborEntity
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.core.global.MarkupMode
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.data.offline.OfflineSyncBaseHelper
import com.branedex.kmm.log.offline.OfflineLogWriter
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.labor.LaborRestApiImpl
import com.branedex.kmm.utils.Utils
import io.realm.kotlin.ext.query

class LaborSyncHelper(
    private val laborDaoImpl: LaborDaoImpl,
    private val laborRestApiImpl: LaborRestApiImpl,
    private val localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
    offlineLogWriter: OfflineLogWriter,
    private val analyticsEventsRepo: AnalyticsEventsRepo
): OfflineSyncBaseHelper<Labor, LaborEntity, LaborParams>(
    laborRestApiImpl,
    laborDaoImpl,
    localChangeHistoryDaoImpl,
     offlineLogWriter = offlineLogWriter
) {

    /**
     * Returns null when recordStatus is null or empty, or when no stored labor has the childId.
     * For the exact status "DELETE" it builds an unsaved LaborEntity carrying only the childId and
     * does not query the realm. Any other status loads the first LaborEntity whose id equals
     * childId.
     */
    override fun getEntity(localChangeHistoryEntity: LocalChangeHistoryEntity): Labor? {
        var entity: LaborEntity? = null
        if (!localChangeHistoryEntity.recordStatus.isNullOrEmpty()) {
            if (localChangeHistoryEntity.recordStatus.equals("DELETE")) {
                entity = LaborEntity()
                entity.id = localChangeHistoryEntity.childId
            } else {
                entity = localChangeHistoryEntity.childId?.let { childId ->
                    laborDaoImpl.realm.query<LaborEntity>("id = $0", childId)
                        .first()
                        .find()
                }
            }
        }
        return entity
    }


    override suspend fun getParams(
        item: Labor?,
        localChangeHistoryEntity: LocalChangeHistoryEntity,
    ): LaborParams {
        // A null entityName is passed as an empty string.
        val itemModuleType = Utils.getModuleTypeBasedOnEntityName(localChangeHistoryEntity.entityName ?: "")
        // Only the exact mode "markup_fixed" selects fixed markup; any other mode, a null mode or
        // a null item falls to percentage.
        val markUpTypeId =
            if (item?.markupMode.equals("markup_fixed")) MarkupMode.MARK_UP_MODE_FIXED
            else MarkupMode.MARK_UP_MODE_PERCENTAGE

        // Uses the same test as the markup type. Mode "markup_fixed" with markupFixed 5.0 gives
        // 5.0; any other mode gives markupPercent, which is null when item is null.
        val markupVal =
            if (item?.markupMode.equals("markup_fixed")) item?.markupFixed
            else item?.markupPercent

        return LaborParams()
            .also {

                it.moduleType = itemModuleType
                it.laborId = item?.id
                // The history row's parentId becomes the item id, and its recordStatus becomes the
                // change type, so a "DELETE" row yields changeType "DELETE".
                it.itemId = localChangeHistoryEntity.parentId
                it.changeType = localChangeHistoryEntity.recordStatus
                it.performedById = item?.performedById
                it.laborRateId = item?.laborRateId
                it.notes = item?.notes
                it.laborHours = item?.hours
                it.markUpType = markUpTypeId
                it.markUpValue = markupVal
                it.contentType = ContentType.Application.Json
                it.actualHours = item?.actualHours
                it.item = item
            }
    }

    override fun deleteRecord(
        localChangeHistoryDaoImpl: LocalChangeHistoryDaoImpl,
        localChangeHistoryEntity: LocalChangeHistoryEntity
    ) {
        // Deletes by the history entry's own id, not by its childId.
        localChangeHistoryDaoImpl.deleteChildRecord(localChangeHistoryEntity.id)
    }

    override fun processDeletedEntityFromServer(
        response: KmmDataResponse<Unit>,
        params: LaborParams,
        localChangeHistoryEntity: LocalChangeHistoryEntity,
    ) {
        // Base handling runs first, and only then is the delete reported to analytics.
        super.processDeletedEntityFromServer(response, params, localChangeHistoryEntity)
        analyticsEventsRepo.onLaborDelete(response = response,
            profile = ConnectivityProfile.OFFLINE,
            params = params,
        )
    }

    override fun processOfflineEntity(
        response: KmmDataResponse<out Labor>,
        params: LaborParams,
        localChangeHistoryEntity: LocalChangeHistoryEntity,
    ) {
        super.processOfflineEntity(response, params, localChangeHistoryEntity)
        // The out-projected response is cast to KmmDataResponse<Labor> before it is passed to
        // onLaborEvent.
        analyticsEventsRepo.onLaborEvent(response = response as KmmDataResponse<Labor>,
            profile = ConnectivityProfile.OFFLINE,
            params = params,
        )
    }
}
