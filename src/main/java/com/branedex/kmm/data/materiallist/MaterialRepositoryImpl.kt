/*
 * Handles material items by extending RepositoryBase with offline template linking, analytics
 * reporting for online writes, and a local change-history log used while offline. When the
 * connection is offline, upsertItem attaches the stored template to the entity before the base
 * class writes it. Then upsertLocalOffLine records one LocalChangeHistoryEntity per parent and
 * material pair, keyed by itemId and materialId. It reuses an existing row's id so repeated edits
 * overwrite it, and it drops the history entry when a material created offline is deleted before
 * any sync. getPreviousValue reads the stored material so an edit row keeps the old value of the
 * field being changed.
 */
package com.branedex.kmm.data.materiallist

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.material.MaterialDaoImpl
import com.branedex.kmm.cache.realm.dao.materialtemplate.MaterialTemplateDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.objects.LocalChangeHistoryEntity
import com.branedex.kmm.cache.realm.objects.MaterialEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.MaterialParams
import com.branedex.kmm.core.interfaces.data.Material
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.data.analytics.AnalyticsEventsRepo
import com.branedex.kmm.network.representation.MaterialRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.material.MaterialRestApiImpl
import com.branedex.kmm.utils.Utils
import com.branedex.kmm.uuid.UUIDGenerator

import util.DateTimeUtil

class MaterialRepositoryImpl(
    restApi: MaterialRestApiImpl,
    val materialDaoImpl: MaterialDaoImpl,
    proxyDaoImpl: ProxyInfoDaoImpl,
    logger: Logger,
    private val historyDaoImpl: LocalChangeHistoryDaoImpl,
    private val materialTemplateDaoImpl: MaterialTemplateDaoImpl,
    private val analyticsEventsRepo:AnalyticsEventsRepo
) : RepositoryBase<Material, MaterialEntity, MaterialParams>(restApi,
    logger,
    materialDaoImpl,
    proxyDaoImpl), MaterialRepository {

    override val proxyEntityName: String get() {
        return "MATERIAL"
    }

    override val tag: String get() {
        return "Material_list_repo"
    }

    override suspend fun upsertItem(
        params: MaterialParams,
        onError: (Throwable) -> Unit,
        onSuccess: (KmmDataResponse<Material>) -> Unit,
    ): KmmDataResponse<Material> {
        // Offline writes must carry a MaterialEntity in params.item, otherwise the cast throws.
        // The template is resolved from the local DAO so the stored entity refers to it even
        // without a server round trip.
        if (params.profile == ConnectivityProfile.OFFLINE) {
            val materialEntity = params.item as MaterialEntity
            params.templateId?.let {
                materialEntity.template = materialTemplateDaoImpl.getByIdExposed(it)
            }
        }
        // The base upsert runs first, so the analytics event below receives its actual response,
        // and the onError and onSuccess callbacks are handled by the base class.
        val response=super.upsertItem(params, onError, onSuccess)
        // Only online writes are reported here; offline ones are reported later by
        // MaterialSyncHelper when the queued change is sent.
        if(params.profile == ConnectivityProfile.ONLINE){
            analyticsEventsRepo.onMaterialEvent(params,response,params.profile)
        }
        return response
    }

    override fun mapFunction(list: List<Material>): List<Material> {
        return list.map {
            MaterialRepr(it)
        }
    }

    override fun mapFunction(item: Material): Material {
        return MaterialRepr(item)
    }

    override fun cloneParams(params: MaterialParams): MaterialParams {
        return MaterialParams(params)
    }

    override suspend fun upsertLocalOffLine(params: MaterialParams) {
        // A material that was created offline and is now deleted never reached the server, so its
        // pending history is removed through deleteChildRecordById instead of storing a DELETE
        // row.
        if (params.changeType == "DELETE" && historyDaoImpl.ifOfflineNewRecordExists(params.itemId,
                params.materialId,"NEW") ) {
            historyDaoImpl.deleteChildRecordById(params.materialId)
        } else {
            // When a NEW row already exists for this pair, any other change type records nothing,
            // so the pending NEW row is left as it is.
            if(!historyDaoImpl.ifOfflineNewRecordExists(params.itemId,
                    params.materialId,"NEW")) {
                // The lookup needs both ids; with either one null or empty, no existing row is
                // searched and a new id is generated below.
                val existingRecord =
                    if (!params.itemId.isNullOrEmpty() && !params.materialId.isNullOrEmpty()) {
                        historyDaoImpl.getChangeChildRecordIfAlreadyExists(params.itemId,
                            params.materialId)
                    } else {
                        null
                    }
                val localChangeHistoryEntity = LocalChangeHistoryEntity()
                // Reusing the existing row's id makes the upsert replace that row. The result is a
                // single history row per item and material pair rather than one per edit.
                localChangeHistoryEntity.id =
                    if (existingRecord == null) UUIDGenerator().randomUUID() else existingRecord.id
                // An unknown module type gives an empty entity name instead of null.
                localChangeHistoryEntity.entityName =
                    Utils.getEntityNameBasedOnModuleType(params.moduleType) ?: ""
                localChangeHistoryEntity.userEmail = params.currentUser?.email ?: ""
                localChangeHistoryEntity.timestamp = DateTimeUtil.currentTimeStamptoInt()
                localChangeHistoryEntity.parentId = params.itemId
                localChangeHistoryEntity.childId = params.materialId ?: ""
                localChangeHistoryEntity.fieldName = Material::class.simpleName
                // A NEW record has no earlier value. Any other change stores the current local
                // value of the field being edited, for example an UPDATE with cost "12" stores the
                // material's saved cost.
                localChangeHistoryEntity.previousFieldValue=if(params.changeType.equals("NEW")){
                    null
                }else {
                    getPreviousValue(params.materialId,params)
                }
                localChangeHistoryEntity.recordStatus = params.changeType ?: ""
                historyDaoImpl.upsert(localChangeHistoryEntity)
            }
        }

    }

    // Stored value of the first field that the params change.
    private fun getPreviousValue(materialId: String?,params:MaterialParams?):String{
        // The result stays "" when materialId is null, because no lookup is made.
        var previousValue="";
        materialId?.let {
            val material=materialDaoImpl.getByIdExposed(materialId)
            // Only the first matching field in this order counts: cost, name, quantity, notes,
            // then currency. For example, params with cost null and materialName "Pipe" return the
            // stored name, and params with none of these set return "".
            val previousValueTemp=when{
                params == null -> null
                !params?.cost.isNullOrEmpty() -> material?.cost
                !params?.materialName.isNullOrEmpty()-> material?.name
                params?.quantity!=null->material?.quantity
                !params?.notes.isNullOrEmpty()->material?.notes
                !params?.costCurrency.isNullOrEmpty()->material?.costCurrency
                else -> ""
            }
            previousValue=previousValueTemp.toString()
        }
        return previousValue
    }

}
