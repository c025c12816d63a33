/*
 * Fetches building lists through RepositoryBase, reorders them, and merges incoming floor records
 * into locally stored buildings. In the offline profile, unless isFavBuildingSkip is set, each
 * query first replaces params.buildingIds with the current user's favourite building ids, found
 * via the "user_id" vault key and the user DAO. The two search methods call the base getItemsCore
 * directly, so only getItemsCore below applies the primary-first, name-sorted ordering. Params are
 * mutated in place, so after a call the caller's object holds the changed buildingIds, isSearch
 * and nameLike.
 */
package com.branedex.kmm.data.building

import co.touchlab.kermit.Logger
import com.branedex.kmm.cache.realm.dao.building.BuildingDaoImpl
import com.branedex.kmm.cache.realm.dao.proxyinfo.ProxyInfoDao
import com.branedex.kmm.cache.realm.dao.user.UserDao
import com.branedex.kmm.cache.realm.objects.BuildingEntity
import com.branedex.kmm.common.ConnectivityProfile
import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.kmm.core.service.KmmServiceLocator
import com.branedex.kmm.data.RepositoryBase
import com.branedex.kmm.kvault.AppKVaultStore
import com.branedex.kmm.network.representation.BuildingFloorRepr
import com.branedex.kmm.network.representation.BuildingRepr
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.PagedResponse
import com.branedex.kmm.network.service.api.building.BuildingRestApi


class BuildingRepositoryImpl constructor(
    restApi: BuildingRestApi,
    private val buildingDao: BuildingDaoImpl,
    proxyInfoDao: ProxyInfoDao,
    private val userDao: UserDao,
    logger: Logger,
    private val appKVaultStore: AppKVaultStore = KmmServiceLocator.appKVaultStore,

) : RepositoryBase<Building, BuildingEntity, BuildingParams>(restApi, logger, buildingDao, proxyInfoDao), BuildingRepository {

    /**
     * Lazy, so the vault is read from appKVaultStore only on the first favourites lookup.
     */
    private val kVault by lazy { appKVaultStore.kVault }

    /**
     * Writes the items straight to the DAO and ignores params.
     */
    override suspend fun saveAllDelayed(params: BuildingParams, items: List<Building>) {
        buildingDao.upsertBulk(items)
    }

    override suspend fun searchBuildings(
        params: BuildingParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<List<Building>> {
        // Flags the query as a search and copies searchText into nameLike, so the base query gets
        // the user's text as a name filter.
        params.isSearch = true
        params.nameLike = params.searchText

        //gets favourites building ids for filter ...
        if (params.profile == ConnectivityProfile.OFFLINE && !params.isFavBuildingSkip) {
            val userId = kVault.getString("user_id")
            // Falls back to an empty list when no user_id is stored, no user is found, or the
            // user's favBuildingIds is null.
            val favBuildingIds = userId?.let {
                userDao.getByIdExposed(it)?.favBuildingIds
            } ?: emptyList()
            logger.d("favBuildingsList=$favBuildingIds")
            params.buildingIds = favBuildingIds.toMutableList()
        }
        // Calls the base implementation, not the override in this class, so results are not
        // reordered. Only the results list is kept: count, next and previous are dropped, and the
        // success response carries no httpStatusCode.
        return when (val response = super.getItemsCore(params)) {
            is KmmDataResponse.Success -> KmmDataResponse.Success(data = response.data.results)
            is KmmDataResponse.Error -> KmmDataResponse.Error(
                    exception = response.exception,
                    httpStatusCode = response.httpStatusCode
                )
            is KmmDataResponse.ErrorWithMessage -> KmmDataResponse.ErrorWithMessage(
                message = response.message
            )
        }
    }

    override suspend fun searchBuildingsPaginated(
        params: BuildingParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<PagedResponse<Building>> {
        params.isSearch = true
        params.nameLike = params.searchText
        //gets favourites building ids for filter ...
        if (params.profile == ConnectivityProfile.OFFLINE && !params.isFavBuildingSkip) {
            val userId = kVault.getString("user_id")
            val favBuildingIds = userId?.let {
                userDao.getByIdExposed(it)?.favBuildingIds
            } ?: emptyList()
            logger.d("favBuildingsList=$favBuildingIds")
            params.buildingIds = favBuildingIds.toMutableList()
        }
        // Returns the base paged response unchanged, also without reordering.
        return super.getItemsCore(params)
    }

    /**
     * Repeats the offline favourites filter without logging, then reorders successful results;
     * error responses pass through untouched.
     */
    override suspend fun getItemsCore(params: BuildingParams): KmmDataResponse<PagedResponse<Building>> {
        val profile = params.profile
        if (profile == ConnectivityProfile.OFFLINE) {
            if (!params.isFavBuildingSkip) {
                val userId = kVault.getString("user_id")
                val favBuildingIds = userId?.let {
                    userDao.getByIdExposed(it)?.favBuildingIds
                } ?: emptyList()
                params.buildingIds = favBuildingIds.toMutableList()
            }
        }
        return when(val response = super.getItemsCore(params)){
            is KmmDataResponse.Success -> {
                val data = response.data
                var list = data.results
                val primaryBuildingId = params.primaryBuildingId
                // primary building first, the rest sorted by name
                if (primaryBuildingId != null && list.isNotEmpty()) {
                    val finalList = mutableListOf<Building>()
                    // If the primary id is not in this page, primaryBuilding is null and the
                    // result is just the name-sorted list. For example, names Cedar, Ash, Birch
                    // with Birch as primary become Birch, Ash, Cedar. Sorting covers only the
                    // current page.
                    val primaryBuilding = list.find { it.id == primaryBuildingId }
                    val others = list.filterNot { it.id == primaryBuildingId }.sortedBy { it.name }
                    primaryBuilding?.let { finalList.add(it) }
                    finalList.addAll(others)
                    list = finalList
                } else {
                    list = list.sortedBy { it.name }
                }
                // Paging fields and the status code are copied from the base response, so only the
                // order of results changes.
                KmmDataResponse.Success(PagedResponse(
                    count = data.count,
                    next = data.next,
                    previous = data.previous,
                    results = list
                ), httpStatusCode = response.httpStatusCode)
            }
            else -> response
        }

    }

    /**
     * Wraps each Building in a BuildingRepr, one for one.
     */
    override fun mapFunction(list: List<Building>): List<Building> {
        return list.map {
            BuildingRepr(it)
        }
    }

    override fun mapFunction(item: Building): Building {
        return BuildingRepr(item)
    }

    override suspend fun upsertLocalOffLine(params: BuildingParams) {

    }

    override val proxyEntityName: String
        get() = "BUILDING"
    override val tag: String
        get() = "LoadBuildings_Repository"

    override fun cloneParams(params: BuildingParams): BuildingParams {
        return BuildingParams(params = params)
    }

    /**
     * Groups floors by buildingId and drops any floor whose buildingId is null. For each building,
     * the new floors come first and the already stored floors follow, with no deduplication. For
     * example, f1 and f2 for b1, plus f3 for b2 where b1 already stores f0, gives b1 = [f1, f2,
     * f0] and b2 = [f3]. Any exception prints its stack trace and returns an Error.
     */
    override suspend fun addBuildingFloors(floors: List<BuildingFloorRepr>) :KmmDataResponse<List<BuildingEntity>>{
        return try {
            val map = mutableMapOf<String, MutableList<BuildingFloorRepr>>()
            floors.forEach { floor ->
                floor.buildingId?.let { buildingId ->
                    map.getOrPut(buildingId) { mutableListOf() }.add(floor)
                }
            }
            val buildings = mutableListOf<BuildingRepr>()

            map.forEach { (buildingId, _floors) ->

                val params = BuildingParams().apply {
                    itemId = buildingId
                }
                val building = buildingDao.first(params)

                @Suppress("UNCHECKED_CAST")
                val localFloors =
                    building?.floors ?: emptyList<BuildingFloor>()
                val allFloors = _floors.plus(localFloors.map { BuildingFloorRepr(it) })

                // The upserted object sets only id and floors.
                val buildingRepr = BuildingRepr(
                    id = buildingId,
                    floors = allFloors
                )
                buildings.add(buildingRepr)
            }
            val upsertBulk = buildingDao.upsertBulk(buildings)
            KmmDataResponse.Success(upsertBulk)
        } catch (e: Exception) {
            e.printStackTrace()
            KmmDataResponse.Error(exception = e)
        }
    }
}
