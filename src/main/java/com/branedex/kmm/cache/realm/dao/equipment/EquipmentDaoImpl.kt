/*
 * Implements equipment data access over a Realm database by turning EquipmentParams into Realm
 * query strings that run against EquipmentEntity and BarcodeEntity objects. Reads use the shared
 * realm directly, while deletions run inside realm.write transactions. Filtering by barcode text
 * is done in two steps: it first collects parent ids from the matching barcodes, then limits
 * equipment to those ids. getEquipmentDetails chains first, a barcode lookup by parentId and
 * upsert to return one equipment with its barcodes attached.
 */
package com.branedex.kmm.cache.realm.dao.equipment

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.BarcodeEntity
import com.branedex.kmm.cache.realm.objects.BarcodeEntityFactory
import com.branedex.kmm.cache.realm.objects.EquipmentEntity
import com.branedex.kmm.cache.realm.objects.EquipmentEntityFactory
import com.branedex.kmm.common.DeleteBy
import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.interfaces.data.Barcode
import com.branedex.kmm.core.interfaces.data.Equipment
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.query.RealmResults
import logging.Logger

class EquipmentDaoImpl(logger: Logger, realm: Realm) :
    DaoBase<Equipment, EquipmentEntity, EquipmentParams>(logger, realm), EquipmentDao {

    /**
     * A new factory instance is created on every access, because this is a getter and not a stored
     * value.
     */
    override val factory: EquipmentEntityFactory get() = EquipmentEntityFactory()

    /**
     * TRUEPREDICATE matches every object, so params is ignored and the count covers all equipment.
     */
    override fun countAllExposed(params: EquipmentParams?):  Long {
        return realm.query<EquipmentEntity>("TRUEPREDICATE").count().find()
    }

    override fun getAll(): RealmResults<EquipmentEntity> {
        return realm.query<EquipmentEntity>("TRUEPREDICATE").find()
    }

    override fun getItemsByQuery(
        query: String,
        typedRealm: TypedRealm?
    ): RealmResults<EquipmentEntity> {
        return (typedRealm ?: realm).query<EquipmentEntity>(query).find()
    }

    override fun getByIdExposed(id: String): EquipmentEntity? {
        return realm.query<EquipmentEntity>("id = $0", id).first().find()
    }

    override fun query(params: EquipmentParams?): RealmResults<EquipmentEntity> {
        // This base condition lets every later filter be added with a leading AND.
        var realmQuery = "id != null"
        // Free text is passed as query arguments instead of being inlined
        val queryArgs = mutableListOf<Any?>()

        if (params != null) {
            val assetIds = params.assetId
            if (!assetIds.isNullOrEmpty()) {
                // Ids are quoted and joined into a Realm set literal; for example, ids a and b
                // give IN {'a','b'}.
                val ids = assetIds.joinToString(prefix = "'", postfix = "'", separator = "','")
                realmQuery = "$realmQuery AND assetTypeId IN {$ids}"
            }

            val buildings = params.buildingIds
            if (!buildings.isNullOrEmpty()) {
                val ids = buildings.joinToString(prefix = "'", postfix = "'", separator = "','")
                realmQuery = realmQuery + " AND buildingId IN {$ids}"
            }

            val searchText = params.searchText
            if (!searchText.isNullOrEmpty()) {
                queryArgs.add(searchText)
                // The placeholder index comes from the argument list size, so the search text
                // becomes $0 and is matched case-insensitively.
                realmQuery = "$realmQuery AND name CONTAINS[c] \$${queryArgs.size - 1}"
            }

            val status = params.status
            if (!status.isNullOrEmpty()) {
                val ids = status.joinToString(
                    prefix = "'",
                    postfix = "'",
                    separator = "','"
                ) { it.value }
                realmQuery = "$realmQuery AND status IN {$ids}"
            }

            val barcodeSearchText = params.barcodeSearchText
            if (!barcodeSearchText.isNullOrEmpty()  ) {
                // When no barcode has this value, the joined list is just two quotes, giving id IN
                // {''}, which excludes all equipment with a non-empty id.
                val ids = getEquipmentsIdsByBarcodeValue(barcodeSearchText).joinToString(
                    prefix = "'",
                    postfix = "'",
                    separator = "','"
                )
                realmQuery = "$realmQuery AND id IN {$ids}"
            }

            // The sort clause is the sort's Realm field name followed by the order's enum name.
            params.sort?.let { realmQuery = "$realmQuery " + "SORT(" + it.realmField + " " + params.order.name + ") " }

            // LIMIT is added only when the limit is positive and the offset is not positive; once
            // an offset is set, no limit is applied here.
            if (params.limit > 0 && params.offset <= 0) {
                realmQuery = "$realmQuery LIMIT(${params.limit})"
            }

        }
        return realm.query<EquipmentEntity>(realmQuery, *queryArgs.toTypedArray()).find()
    }

    override suspend fun deleteItems(params: EquipmentParams) {
        // The deletion query runs inside the write block so that the objects it finds can be
        // deleted in the same transaction.
        realm.write {
            val realmQuery = buildDeletionQuery(params)
            val itemsToDelete = query<EquipmentEntity>(realmQuery).find()

            try {
                // Child barcodes, comments and attachments are reached through the parent's lists,
                // so they are deleted while the parent still exists.
                if (params.deleteChilds) {
                    itemsToDelete.forEach { entity ->
                        delete(entity.barcodes)
                        delete(entity.comments)
                        delete(entity.attachments)
                    }
                }
                delete(itemsToDelete)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun first(params: EquipmentParams?): EquipmentEntity? {
        var realmQuery = "id != null"
        params?.let {
            if (it.itemId != null) {
                realmQuery += " AND id = '${it.itemId}'"
            }
        }
        return realm.query<EquipmentEntity>(realmQuery).first().find()
    }

    override fun buildDeletionQuery(params: EquipmentParams): String {
        return when (params.deleteBy) {
            DeleteBy.LAST_INTERACTED_AT -> {
                applyLastInteractedAtQuery("id != nil")
            }
            // Delete by id (not last interacted)
            else -> {
                // Items without an id are dropped. A null list, an empty list, or a list where
                // every id is null gives '' and so becomes id IN {''}. For example, ids x and y
                // yield id != nil AND id IN {'x','y'}.
                val ids = params.itemsToDelete.takeIf { !it.isNullOrEmpty() }
                    ?.mapNotNull { it.id }
                    ?.joinToString("','", prefix = "'", postfix = "'")
                    ?: "''"
                return "id != nil AND id IN {$ids}"
            }
        }
    }

    override suspend fun addDeleteBarcode(params: EquipmentParams?, barcode: Barcode): Boolean {
        // Only changeType NEW adds a barcode; any other value, and also null params, takes the
        // delete path.
        if (params?.changeType == "NEW") {
            val existingBarcodes = getBarcodeEntityByValue(barcode.value)
            // The check covers every stored barcode, so barcode values stay unique across all
            // equipment.
            if (existingBarcodes.isNotEmpty()) {
                return false // A barcode with this value already exists
            }
            val factory = BarcodeEntityFactory()
            val barcodeEntity = factory.build(barcode  , realm, params.itemId )
            save(barcodeEntity)
        }
        else {
            // A barcode without an id cannot be looked up, so nothing is deleted, yet the method
            // still returns true.
            if (barcode.id != null) {
                try {
                realm.write {
                    query<BarcodeEntity>("id = $0", barcode.id).find().firstOrNull()
                        ?.let { delete(it) }
                }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // True is also returned when no barcode with the given id existed.
        return true
    }

    override fun getBarcodeEntityById(id: String): Barcode? {
        return realm.query<BarcodeEntity>("id = $0", id).first().find()
    }


    override fun getBarcodeEntityByValue(value: String?): List<BarcodeEntity> {
        // The value is bound as $0, so a null value looks for barcodes whose value is null.
        val realmQuery = "id != null AND value = \$0"

        return realm.query<BarcodeEntity>(realmQuery, value).find()
    }
    private fun getEquipmentsIdsByBarcodeValue(value: String): List<String> {
        val allBarcodeEntities = realm.query<BarcodeEntity>("value = $0", value).find()
        val parentIds = mutableListOf<String>()

        // Barcodes without a parentId are skipped, and a parent id appears once for each barcode
        // that names it.
        allBarcodeEntities.forEach { entity ->
            entity.parentId?.let { parentIds.add(it) }
        }

        return parentIds
    }

    suspend fun getEquipmentDetails(params: EquipmentParams?): EquipmentEntity? {
        // Looks up the first equipment matching params.itemId and passes it through build before
        // barcodes are attached.
        val equipment = first(params)?.let { build(it) }
        val barcodes = getBarcodeListByParentId(params)
        // The barcode list is replaced only when an equipment was found and an itemId produced a
        // list; an empty list still replaces it.
        if(barcodes != null && equipment != null){
            equipment.barcodes = barcodes.toRealmList()
        }
        equipment?.let { upsert(it) }

        return equipment
    }
    private fun getBarcodeListByParentId(params: EquipmentParams?): List<BarcodeEntity>? {
        // Without an itemId there is no parent to match, so null is returned and the built
        // equipment keeps its barcodes.
        params?.itemId?.let {
            return realm.query<BarcodeEntity>("id != null AND parentId = '$it'").find()
        }
        return null
    }

}
