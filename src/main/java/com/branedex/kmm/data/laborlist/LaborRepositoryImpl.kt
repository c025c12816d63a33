/*
 * Adapts RepositoryBase to labor records by supplying the tag, proxy entity name, LaborRepr
 * mapping and params cloning. Online upserts go through the base class and are then reported to
 * analytics. Offline changes get a row in the local change history, which upsertLocalOffLine
 * builds from the params and the stored labor.
 */
package com.branedex.kmm.data.laborlist

import com.branedex.kmm.cache.realm.dao.labor.LaborDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.mobileAssignees.MobileAssigneesDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.LaborEntity
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.core.interfaces.data.Labor
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.network.representation.LaborRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.labor.LaborRestApiImpl
import com.branedex.kmm.utils.Utils
import com.branedex.kmm.uuid.UUIDGenerator
import co.touchlab.kermit.Logger
import util.DateTimeUtil

/**
 * Labor records of a work order or PM task. Online upserts are reported to analytics; offline
 * edits are kept in the local change history so that the offline sync sends them later.
 */
class LaborRepositoryImpl(
    laborRestApi: LaborRestApiImpl,
    private val laborDao: LaborDaoImpl,
    proxyInfoDao: ProxyInfoDaoImpl,
    pinLocations: Logger,
    private val localChangeHistoryDao: LocalChangeHistoryDaoImpl,
    private val mobileAssigneesDao: MobileAssigneesDaoImpl,
    private val analyticsEventsRepo: AnalyticsEventsRepo,
) : RepositoryBase<Labor, LaborEntity, LaborParams>(laborRestApi, pinLocations, laborDao, proxyInfoDao),
    LaborRepository {

    override val proxyEntityName: String get() = "LABOR"

    override val tag: String get() = "Labor_list_repo"

    override suspend fun upsertItem(
        params: LaborParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<Labor>) -> Unit
    ): KmmDataResponse<Labor> {
        // The base upsert runs first, so analytics receive its response whether it succeeded or
        // failed; offline calls are not reported.
        val response = super.upsertItem(params, onError, onSuccess)
        if (params.profile == ConnectivityProfile.ONLINE) {
            analyticsEventsRepo.onLaborEvent(params, response, params.profile)
        }
        return response
    }

    /**
     * Wraps each returned item in LaborRepr; the list overload maps element by element, so an
     * empty list stays empty.
     */
    override fun mapFunction(item: Labor): Labor = LaborRepr(item)

    override fun mapFunction(item: List<Labor>): List<Labor> = item.map { LaborRepr(it) }

    override fun cloneParams(param: LaborParams): LaborParams = LaborParams(param)

    /**
     * One history row per offline change of a labor record. Deleting a record that was created
     * offline removes its "NEW" row instead, so nothing is sent for it.
     */
    override suspend fun upsertLocalOffLine(params: LaborParams) {
        // If there is no parent id, or no labor id from params.laborId or from an item that is a
        // LaborEntity, no row is written at all.
        val parentId = params.itemId ?: return
        val laborId = params.laborId ?: (params.item as? LaborEntity)?.id ?: return
        // Example: a labor added offline has a NEW row; deleting it drops that row, so the sync
        // sends neither change.
        if (params.changeType == "DELETE" && localChangeHistoryDao.ifOfflineNewRecordExists(parentId, laborId, "NEW")) {
            localChangeHistoryDao.deleteChildRecordById(laborId)
            return
        }
        // Later edits of a record that still has its NEW row add nothing, and the NEW row stays
        // its only row.
        if (localChangeHistoryDao.ifOfflineNewRecordExists(parentId, laborId, "NEW")) return
        val existingRecord = localChangeHistoryDao.getChangeChildRecordIfAlreadyExists(parentId, laborId)
        val entity = LocalChangeHistoryEntity()
        // Reusing the id of the row already kept for this parent and labor makes upsert replace
        // it, which keeps one row per labor.
        entity.id = existingRecord?.id ?: UUIDGenerator().randomUUID()
        entity.entityName = Utils.getEntityNameBasedOnModuleType(params.moduleType) ?: ""
        entity.userEmail = params.currentUser?.email ?: ""
        entity.timestamp = DateTimeUtil.currentTimeStamptoInt()
        entity.parentId = parentId
        entity.childId = laborId ?: ""
        entity.fieldName = Labor::class.simpleName
        // Holds the hours stored right now for this labor; a NEW change has no earlier value, and
        // a missing record gives empty text.
        entity.previousFieldValue = if (params.changeType == "NEW") "" else laborDao.getByIdExposed(laborId)?.hours ?: ""
        entity.recordStatus = params.changeType ?: ""
        localChangeHistoryDao.upsert(entity)
    }
}
