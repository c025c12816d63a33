/*
 * Serves equipment data and barcode changes from either the REST API or the local Realm database,
 * chosen by the connectivity profile on the params. Listing, detail and upsert come from
 * RepositoryBase. This class supplies the mapping to EquipmentRepr, the copying of params and the
 * recording of offline change history. The online branches of the barcode methods return straight
 * away and copy successful results into the DAO only when saveToLocalDb is set. Offline barcode
 * writes go through equipmentDao and are then logged through upsertLocalOffLine.
 */
package com.branedex.kmm.data.equipment

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.assettype.AssetTypeDaoImpl
import com.branedex.kmm.cache.realm.dao.equipment.EquipmentDaoImpl
import com.branedex.kmm.cache.realm.dao.localchangehistory.LocalChangeHistoryDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDaoImpl
import com.branedex.kmm.cache.realm.dao.simpleperson.SimplePersonDaoImpl
import com.branedex.kmm.cache.realm.dao.space.SpaceDaoImpl
import com.branedex.kmm.cache.realm.objects.AssetTypeEntity
import com.branedex.kmm.cache.realm.objects.EquipmentEntity
import com.branedex.kmm.cache.realm.objects.SpaceEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.data.offline.delegates.EquipmentOfflineDelegate
import com.branedex.kmm.network.global.ServerResponse
import com.branedex.kmm.network.representation.BarcodeRepr
import com.branedex.kmm.network.representation.EquipmentRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.equipment.EquipmentRestApiImpl
import io.realm.kotlin.ext.query


internal class EquipmentRepositoryImpl(
    private val equipmentRestApi: EquipmentRestApiImpl,
    logger: Logger,
    private val equipmentDao: EquipmentDaoImpl,
    proxyInfoDaoImpl: ProxyInfoDaoImpl,
    private val historyDaoImpl: LocalChangeHistoryDaoImpl,
    private val assetTypeDaoImpl: AssetTypeDaoImpl,
    private val simplePersonDaoImpl: SimplePersonDaoImpl,
    private val spaceDaoImpl: SpaceDaoImpl,
) : RepositoryBase<Equipment, EquipmentEntity, EquipmentParams>(
    equipmentRestApi, logger, equipmentDao, proxyInfoDaoImpl
), EquipmentRepository {
    override val tag: String
        get() = "Equipments_Repository"

    override val proxyEntityName: String
        get() = "EQUIPMENT"

    /**
     * Wraps every item in EquipmentRepr, so callers get the representation type whether the item
     * came from the server or from a Realm entity.
     */
    override fun mapFunction(list: List<Equipment>): List<Equipment> {
        return list.map { equipment -> EquipmentRepr(equipment) }
    }

    override fun mapFunction(item: Equipment): Equipment {
        return EquipmentRepr(item)
    }

    override fun cloneParams(params: EquipmentParams): EquipmentParams {
        return EquipmentParams(params)
    }

    override suspend fun getItemsCore(params: EquipmentParams): KmmDataResponse<PagedResponse<Equipment>> {
        return super.getItemsCore(params)
    }

    /**
     * Builds a local change-history entity from the params and upserts it. This runs only after
     * offline barcode changes, because the online branches return before reaching it.
     */
    override suspend fun upsertLocalOffLine(params: EquipmentParams) {
        val entity = EquipmentOfflineDelegate().getEquipmentLocalEntity(params)
        historyDaoImpl.upsert(entity)
    }

    override suspend fun addBarCode(
        params: EquipmentParams,
        onError: ((Throwable) -> Unit)?
    ): KmmDataResponse<Barcode> = with(params) {
        // Sets changeType on the shared params object before branching, so both the API call and
        // the history entry see "NEW".
        changeType = "NEW"
        // Only the OFFLINE branch produces this Boolean. The ONLINE branch always returns from the
        // function, so the check below and the history upsert apply to offline adds only.
        val success: Boolean = when (profile) {
            ConnectivityProfile.ONLINE -> params.run {
                if (saveToLocalDb) {
                    return equipmentRestApi.addBarCode(params, onError).also {
                        if (it is KmmDataResponse.Success) {
                            // Stores the barcode returned by the server rather than the one in
                            // params, so the local copy matches what the server created.
                            equipmentDao.addDeleteBarcode(params, it.data)
                        }
                    }
                }
                return equipmentRestApi.addBarCode(params, onError)
            }

            ConnectivityProfile.OFFLINE -> params.run {
                // Offline, the barcode in params must be non-null or this throws. A false result
                // from the DAO is reported below as a duplicate barcode.
                equipmentDao.addDeleteBarcode(this, barcode!!)
            }
        }
        // The same message goes to onError and to the returned ErrorWithMessage. No history entry
        // is written in this case.
        if (success.not()) {
            onError?.invoke(Throwable("Barcode with value ${barcode!!.value} already exists for the target Account"))
            return KmmDataResponse.ErrorWithMessage("Barcode with value ${barcode!!.value} already exists for the target Account")
        }
        upsertLocalOffLine(this)
        return KmmDataResponse.Success(BarcodeRepr(barcode!!))
    }

    override suspend fun deleteBarcode(
        params: EquipmentParams,
        onError: ((Throwable) -> Unit)?
    ): KmmDataResponse<ServerResponse> = with(params) {
        // Offline, the DAO result is ignored. The method then always records history and reports
        // success with status 204.
        when (profile) {
            ConnectivityProfile.ONLINE -> params.run {
                if (saveToLocalDb) {
                    return equipmentRestApi.deleteBarcode(params, onError).also {
                        if (it is KmmDataResponse.Success) {
                            // Passes the barcode from params, because the delete response carries
                            // only a ServerResponse and no barcode.
                            equipmentDao.addDeleteBarcode(params, barcode!!)
                        }
                    }
                }
                return equipmentRestApi.deleteBarcode(params, onError)
            }

            ConnectivityProfile.OFFLINE -> params.run {
                equipmentDao.addDeleteBarcode(this, barcode!!)
            }
        }
        upsertLocalOffLine(this)
        return KmmDataResponse.Success(ServerResponse(204))
    }

    override suspend fun upsertItem(
        params: EquipmentParams,
        onError: (Throwable) -> Unit,
        onResult: (KmmDataResponse<Equipment>) -> Unit
    ): KmmDataResponse<Equipment> {
        with(params) {
            // Replaces only items that are both new and created offline with a Realm entity. Edits
            // and online upserts pass through to the base class unchanged.
            if (changeType == "NEW" && item != null && profile == ConnectivityProfile.OFFLINE) {
                item?.let { item = setEquipmentEntity(it) }
            }
        }
        return super.upsertItem(params, onError, onResult)
    }

    override suspend fun getItemDetail(
        params: EquipmentParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<Equipment> {
        // Any profile other than OFFLINE uses the base implementation. OFFLINE reads from the DAO,
        // and a null entity becomes an "Equipment not found" error.
        return if (params.profile != ConnectivityProfile.OFFLINE) super.getItemDetail(
            params, onError

        ) else {
            val entity = equipmentDao.getEquipmentDetails(params)
            val data = entity?.let { mapFunction(it) }
            return if (data != null) {
                KmmDataResponse.Success(data = data)
            } else {
                KmmDataResponse.ErrorWithMessage(
                    message = "Equipment not found",
                )
            }
        }
    }

    /**
     * Copies the item into an EquipmentEntity and links its asset type and space by looking them
     * up by id in Realm. A null or empty id leaves that link unset, and an id with no match yields
     * null from find().
     */
    private fun setEquipmentEntity(equipmentTemp: Equipment): EquipmentEntity {
        val equipment = EquipmentEntity(equipmentTemp)
        equipmentTemp.assetTypeId?.takeIf { it.isNotEmpty() }?.let { assetTypeId ->
            equipment.assetType =
                assetTypeDaoImpl.realm.query<AssetTypeEntity>(
                    "id = \$0", assetTypeId
                ).first().find() 
        }
        equipmentTemp.spaceId?.takeIf { it.isNotEmpty() }?.let { spaceId ->
            equipment.space =  spaceDaoImpl.realm.query<SpaceEntity>("id = \$0", spaceId)
                .first()
                .find() 
        }
        return equipment
    }
}
