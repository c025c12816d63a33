/*
 * Declares the suspend operations a cache must offer for the current user, buildings, work orders,
 * proxy fetch records and building groups. Entries can be read whole, counted, read page by page
 * through callbacks, fetched by id, and written by insert or upsert. Most methods take and return
 * domain types from core.interfaces.data. upsertBuilding returns a realm entity type and
 * upsertProxyEntity takes one. Every member is suspend, so callers must call them from a
 * coroutine.
 */
package com.branedex.kmm.cache.interfaces

import com.branedex.kmm.cache.realm.objects.BuildingEntity
import com.branedex.kmm.cache.realm.objects.ProxyInfoEntity
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.ProxyInfo
import com.branedex.kmm.core.interfaces.data.WorkOrder

interface CacheService {
    /** CurrentUser Methods **/
    suspend fun insertCurrentUser(currentUser: CurrentUser)
    /**
     * The return type is non-null, so an implementation must return a user or throw when none is
     * stored.
     */
    suspend fun getCurrentUser(): CurrentUser
    suspend fun removeCurrentUser(): Boolean
    /** Buildings Methods **/
    suspend fun getAllBuildings(): List<Building>
    /**
     * includeDeleted tells the implementation whether to return buildings that are marked deleted.
     */
    suspend fun getAllBuildingsWithoutFlow(includeDeleted: Boolean): List<Building>
    suspend fun getAllBuildingsCount(includeDeleted: Boolean): Long
    /**
     * Reports results through onResult, onPage and onError with the given pageSize, and also
     * returns a list. Callers get the data through both channels.
     */
    suspend fun getAllBuildingsWithCallbacks(
        pageSize: Int,
        includeDeleted: Boolean,
        onResult: (List<Building>) -> Unit,
        onPage: (List<Building>, Int) -> Unit,
        onError: (Throwable) -> Unit,
    ): List<Building>

    suspend fun getAllBuildingsWithCallbacksWithoutFlow(
        pageSize: Int,
        includeDeleted: Boolean,
        onResult: (List<Building>) -> Unit,
        onPage: (List<Building>, Int) -> Unit,
        onError: (Throwable) -> Unit,
    ): List<Building>

    suspend fun getBuildingById(buildingId: String): Building?
    suspend fun insertBuilding(building: Building)
    /**
     * A null result must be handled by callers. Unlike insertBuilding, this method returns the
     * stored realm entity.
     */
    suspend fun upsertBuilding(building: Building): BuildingEntity?
    /**
     * Stores a page of buildings, each marked as skinny or full.
     */
    suspend fun storeBuildings(buildings: List<Building>, onlySkinny: Boolean)

    /** WorkOrder Methods **/
    suspend fun getAllWorkOrdersWithoutFlow(): List<WorkOrder>
    suspend fun getAllWorkOrdersCount(): Long
    suspend fun getAllWorkOrdersWithCallbacksWithoutFlow(
        pageSize: Int,
        onResult: (List<WorkOrder>) -> Unit,
        onPage: (List<WorkOrder>, Int) -> Unit,
        onError: (Throwable) -> Unit,
    ): List<WorkOrder>
    /**
     * Returns the work order as the cache holds it after the upsert, or null.
     */
    suspend fun upsertWorkOrder(workOrder: WorkOrder): WorkOrder?
    suspend fun getWorkOrderById(workOrderId: String): WorkOrder?
    suspend fun insertWorkOrder(workOrder: WorkOrder)

    /** Proxy Info Methods **/
    suspend fun getProxyInfo(entityId: String): ProxyInfo?
    suspend fun upsertProxyEntity(
        proxyInfo: ProxyInfoEntity,
        entityName: String,
    )
    /**
     * The Boolean reports the outcome of removing the proxy record for entityId.
     */
    suspend fun removeProxyInfoForEntity(entityId: String): Boolean
    /**
     * Takes the domain ProxyInfo, while upsertProxyEntity takes the realm ProxyInfoEntity together
     * with an entity name.
     */
    suspend fun insertProxyEntity(proxyInfo: ProxyInfo)
    /**
     * Sets the fetch record of one entity type (updatedAt in epoch seconds), replacing what it held.
     */
    suspend fun insertProxyInfo(
        type: String,
        updatedAt: Long,
        updatedSince: String?,
        fetchedItems: Int?,
        availableItems: Int?,
        accountId: Int,
    )

    /** Building Group Methods **/
    suspend fun getAllBuildingGroups(): List<BuildingTag>
    suspend fun getAllBuildingGroupsCount(): Long
    suspend fun getAllBuildingGroupsWithoutFlow(): List<BuildingTag>
    suspend fun getAllBuildingGroupsWithCallbacks(
        pageSize: Int,
        onResult: (List<BuildingTag>) -> Unit,
        onPage: (List<BuildingTag>, Int) -> Unit,
        onError: (Throwable) -> Unit,
    ): List<BuildingTag>

    suspend fun getAllBuildingGroupsWithCallbacksWithoutFlow(
        pageSize: Int,
        onResult: (List<BuildingTag>) -> Unit,
        onPage: (List<BuildingTag>, Int) -> Unit,
        onError: (Throwable) -> Unit,
    ): List<BuildingTag>
    suspend fun upsertBuildingGroup(buildingTag: BuildingTag)
    /**
     * The lookup value is matched against the group's id column.
     */
    suspend fun getBuildingGroupById(idColumnValue: String): BuildingTag?
    suspend fun insertBuildingGroup(buildingTag: BuildingTag)
}
