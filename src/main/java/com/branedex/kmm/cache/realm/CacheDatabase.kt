/*
 * Serves the cache interface from one Realm. Most writes hand a block object to realm.write, and
 * some of those blocks also receive this instance; storeBuildings, upsertWorkOrder and
 * insertProxyInfo write inline. Reads query the realm directly, and the two Flow-based list reads
 * keep only the first emission. Every paged read loads the full list first and then feeds it
 * through pages.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.interfaces.CacheService
import com.branedex.kmm.cache.realm.objects.BuildingEntity
import com.branedex.kmm.cache.realm.objects.BuildingFloorEntity
import com.branedex.kmm.cache.realm.objects.BuildingTagEntity
import com.branedex.kmm.cache.realm.objects.CurrentUserEntity
import com.branedex.kmm.cache.realm.objects.ModuleEntity
import com.branedex.kmm.cache.realm.objects.ProxyInfoEntity
import com.branedex.kmm.cache.realm.objects.WorkOrderEntity
import com.branedex.kmm.cache.realm.objects.WorkOrderEntityFactory
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.ProxyInfo
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.network.representation.WorkOrderRepr
import io.realm.kotlin.Realm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.flow.take
import kotlinx.datetime.Instant
import logging.Logger

/**
 * The Realm-backed CacheService. Writes go through the write blocks beside this class, reads query
 * the realm; the lists handed out are the frozen entities themselves.
 */
class CacheDatabase(val logger: Logger, val realm: Realm) : CacheService {

    /** CurrentUser Methods **/
    override suspend fun insertCurrentUser(currentUser: CurrentUser) {
        realm.write(CurrentUserInserter(currentUser))
    }

    /**
     * find().first() throws NoSuchElementException when no user is stored. With several stored, it
     * takes the first of an unsorted result.
     */
    override suspend fun getCurrentUser(): CurrentUser = realm.query<CurrentUserEntity>().find().first()

    override suspend fun removeCurrentUser(): Boolean {
        // When no user is stored, the method returns false without opening a write transaction;
        // otherwise the found entity goes to the remover block, whose result is returned.
        val currentUser = realm.query<CurrentUserEntity>().first().find() ?: return false
        return realm.write(CurrentUserRemover(currentUser, this))
    }

    /** Buildings Methods **/
    override suspend fun getAllBuildings(): List<Building> {
        val buildings = mutableListOf<BuildingEntity>()
        // asFlow emits the initial results and then one change per later write. take(1) ends the
        // flow after the first emission, so collect returns once the collector has filled
        // buildings, sorted by name.
        realm.query<BuildingEntity>().sort("name", Sort.ASCENDING).asFlow().take(1).collect(BuildingsCollector(buildings))
        return buildings
    }

    // Entities carry no deletion mark, so includeDeleted selects nothing more or less here.
    override suspend fun getAllBuildingsWithoutFlow(includeDeleted: Boolean): List<Building> =
        realm.query<BuildingEntity>().sort("name", Sort.ASCENDING).find()

    /**
     * count().find() counts rows without loading them, and like the list read it takes all
     * buildings whatever includeDeleted is.
     */
    override suspend fun getAllBuildingsCount(includeDeleted: Boolean): Long = realm.query<BuildingEntity>().count().find()

    /**
     * The Flow-named variant has no flow of its own: it runs the same sorted read and paging as
     * the variant below.
     */
    override suspend fun getAllBuildingsWithCallbacks(
        pageSize: Int,
        includeDeleted: Boolean,
        onResult: (List<Building>) -> Unit,
        onPage: (List<Building>, Int) -> Unit,
        onError: (Throwable) -> Unit,
    ): List<Building> = getAllBuildingsWithCallbacksWithoutFlow(pageSize, includeDeleted, onResult, onPage, onError)

    override suspend fun getAllBuildingsWithCallbacksWithoutFlow(
        pageSize: Int,
        includeDeleted: Boolean,
        onResult: (List<Building>) -> Unit,
        onPage: (List<Building>, Int) -> Unit,
        onError: (Throwable) -> Unit,
    ): List<Building> = pages(getAllBuildingsWithoutFlow(includeDeleted), pageSize, onResult, onPage, onError)

    /**
     * $0 is a Realm query argument, not a Kotlin template, because a $ before a digit is left as
     * is; buildingId is passed as a value, and first().find() yields null when nothing matches.
     */
    override suspend fun getBuildingById(buildingId: String): Building? =
        realm.query<BuildingEntity>("id = $0", buildingId).first().find()

    override suspend fun insertBuilding(building: Building) {
        realm.write(BuildingInserter(building))
    }

    /**
     * Returns whatever the inserter block yields from the transaction. Any Exception, from the
     * block or the commit, is logged by message and turned into null.
     */
    override suspend fun upsertBuilding(building: Building): BuildingEntity? = try {
        realm.write(BuildingInserter(building))
    } catch (e: Exception) {
        logger.log("Error in upserting Building: ${e.message}")
        null
    }

    override suspend fun storeBuildings(buildings: List<Building>, onlySkinny: Boolean) {
        // All buildings go in one transaction, so a failure on any of them commits none.
        // UpdatePolicy.ALL overwrites an object whose primary key is already stored instead of
        // throwing, and every building in the batch gets the same onlySkinny mark.
        realm.write {
            buildings.forEach { building ->
                copyToRealm(BuildingEntity(building).apply { isOnlySkinnyBuilding = onlySkinny }, UpdatePolicy.ALL)
            }
        }
    }

    /** WorkOrder Methods **/
    override suspend fun getAllWorkOrdersWithoutFlow(): List<WorkOrder> = realm.query<WorkOrderEntity>().find()

    override suspend fun getAllWorkOrdersCount(): Long = realm.query<WorkOrderEntity>().count().find()

    override suspend fun getAllWorkOrdersWithCallbacksWithoutFlow(
        pageSize: Int,
        onResult: (List<WorkOrder>) -> Unit,
        onPage: (List<WorkOrder>, Int) -> Unit,
        onError: (Throwable) -> Unit,
    ): List<WorkOrder> = pages(getAllWorkOrdersWithoutFlow(), pageSize, onResult, onPage, onError)

    // The stored work order (if any) is merged with the given one, so fields it leaves empty keep
    // their cached values; the result is the stored work order as a plain WorkOrderRepr, which the
    // API cache proxy hands out in place of the network's.
    override suspend fun upsertWorkOrder(workOrder: WorkOrder): WorkOrder? = try {
        realm.write {
            // The WorkOrderRepr is built inside the write block, while the managed entity returned
            // by copyToRealm can still be read; write then returns that plain object.
            WorkOrderRepr(copyToRealm(WorkOrderEntityFactory().build(workOrder, realm), UpdatePolicy.ALL))
        }
    } catch (e: Exception) {
        // The try branch always yields a non-null WorkOrderRepr, so a null result from this method
        // always means the write failed.
        logger.log("Error in upserting WorkOrder: ${e.message}")
        null
    }

    override suspend fun getWorkOrderById(workOrderId: String): WorkOrder? =
        realm.query<WorkOrderEntity>("id = $0", workOrderId).first().find()

    override suspend fun insertWorkOrder(workOrder: WorkOrder) {
        realm.write(WorkOrderInserter(workOrder))
    }

    /** Proxy Info Methods **/
    override suspend fun getProxyInfo(entityId: String): ProxyInfo? =
        realm.query<ProxyInfoEntity>("entityName = $0", entityId).first().find()

    override suspend fun upsertProxyEntity(proxyInfo: ProxyInfoEntity, entityName: String) {
        // The lookup runs outside the transaction, so the upsert block receives a frozen snapshot,
        // or null when no record has that entityName, together with the new values.
        val entityFrozen = realm.query<ProxyInfoEntity>("entityName = $0", entityName).first().find()
        realm.write(ProxyInfoEntityUpsert(entityFrozen, proxyInfo, this))
    }

    override suspend fun removeProxyInfoForEntity(entityId: String): Boolean {
        val proxyInfo = realm.query<ProxyInfoEntity>("entityName = $0", entityId).first().find() ?: return false
        return realm.write(ProxyInfoRemover(proxyInfo, this, entityId))
    }

    override suspend fun insertProxyEntity(proxyInfo: ProxyInfo) {
        realm.write(ProxyInfoInserter(proxyInfo, this))
    }

    // One record per type: an existing one is overwritten (nulls included), else one is created.
    // The record has no account column, so accountId is not kept.
    override suspend fun insertProxyInfo(
        type: String,
        updatedAt: Long,
        updatedSince: String?,
        fetchedItems: Int?,
        availableItems: Int?,
        accountId: Int,
    ) {
        realm.write {
            // Lookup and creation share one transaction, so two calls for the same type cannot
            // both create a record. A query on the write realm returns a live object, so the
            // assignments below are stored.
            val record = query<ProxyInfoEntity>("entityName = $0", type).first().find()
                ?: copyToRealm(ProxyInfoEntity().apply {
                    entityName = type
                    // createdAt is set only when the record is created. updatedAt is read as
                    // seconds since the epoch, so 0 becomes 1970-01-01T00:00:00Z.
                    createdAt = Instant.fromEpochSeconds(updatedAt).toString()
                })
            record.updatedAt = Instant.fromEpochSeconds(updatedAt).toString()
            record.updatedSince = updatedSince
            record.fetchedItems = fetchedItems
            record.availableItems = availableItems
        }
    }

    /** Building Group Methods **/
    override suspend fun getAllBuildingGroups(): List<BuildingTag> {
        val buildingGroups = mutableListOf<BuildingTagEntity>()
        // This is the same first-emission read as getAllBuildings, but building groups are not
        // sorted.
        realm.query<BuildingTagEntity>().asFlow().take(1).collect(BuildingGroupsCollector(buildingGroups))
        return buildingGroups
    }

    override suspend fun getAllBuildingGroupsCount(): Long = realm.query<BuildingTagEntity>().count().find()

    override suspend fun getAllBuildingGroupsWithoutFlow(): List<BuildingTag> = realm.query<BuildingTagEntity>().find()

    override suspend fun getAllBuildingGroupsWithCallbacks(
        pageSize: Int,
        onResult: (List<BuildingTag>) -> Unit,
        onPage: (List<BuildingTag>, Int) -> Unit,
        onError: (Throwable) -> Unit,
    ): List<BuildingTag> = getAllBuildingGroupsWithCallbacksWithoutFlow(pageSize, onResult, onPage, onError)

    override suspend fun getAllBuildingGroupsWithCallbacksWithoutFlow(
        pageSize: Int,
        onResult: (List<BuildingTag>) -> Unit,
        onPage: (List<BuildingTag>, Int) -> Unit,
        onError: (Throwable) -> Unit,
    ): List<BuildingTag> = pages(getAllBuildingGroupsWithoutFlow(), pageSize, onResult, onPage, onError)

    override suspend fun upsertBuildingGroup(buildingTag: BuildingTag) {
        realm.write(BuildingGroupInserter(buildingTag))
    }

    override suspend fun getBuildingGroupById(idColumnValue: String): BuildingTag? =
        realm.query<BuildingTagEntity>("id = $0", idColumnValue).first().find()

    override suspend fun insertBuildingGroup(buildingTag: BuildingTag) {
        realm.write(BuildingGroupInserter(buildingTag))
    }

    /** Lookups the write blocks make **/
    fun getModuleById(id: String): ModuleEntity? = realm.query<ModuleEntity>("id = $0", id).first().find()

    /**
     * The query runs on the realm itself, so the result is a frozen object, or null when no floor
     * has that id.
     */
    fun getBuildingFloorById(id: String): BuildingFloorEntity? =
        realm.query<BuildingFloorEntity>("id = $0", id).first().find()

    // Hands the list out page by page (onPage gets each page and the total count, as the DAOs
    // give it), then whole through onResult; a failure goes to onError and the list is still
    // returned.
    private fun <T> pages(
        items: List<T>,
        pageSize: Int,
        onResult: (List<T>) -> Unit,
        onPage: (List<T>, Int) -> Unit,
        onError: (Throwable) -> Unit,
    ): List<T> {
        try {
            // chunked throws for a size below 1, so pageSize is raised to at least 1. For example,
            // 5 items with pageSize 2 give onPage pages of 2, 2 and 1, each with total 5, then
            // onResult with all 5. An empty list gives no page call, only onResult.
            items.chunked(pageSize.coerceAtLeast(1)).forEach { chunk -> onPage(chunk, items.size) }
            onResult(items)
        } catch (e: Exception) {
            // An exception thrown by onPage skips the remaining pages and onResult before it
            // reaches onError.
            onError(e)
        }
        return items
    }
}
