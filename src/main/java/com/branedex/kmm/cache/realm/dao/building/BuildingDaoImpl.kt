/*
 * Reads and writes building records in a Realm database, turning stored entities into lists,
 * counts, single items or network representations. The list readers either take the first emission
 * of a Realm results flow or run a one-shot find, and the callback variants report the result
 * through optional success, partial-result and error callbacks. Lookups by id use the primary-key
 * query, and the insert path runs inside a Realm write transaction. The generic DaoBase hooks
 * build Realm Query Language filter strings from BuildingParams by appending clauses to a base
 * predicate.
 */
package com.branedex.kmm.cache.realm.dao.building

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.BuildingEntity
import com.branedex.kmm.cache.realm.objects.BuildingEntityFactory
import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.network.representation.BuildingRepr
import com.branedex.kmm.utils.StringUtils
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.notifications.InitialResults
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.notifications.UpdatedResults
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.flow.first
import logging.Logger

/**
 * DAO for BuildingEntity that plugs into DaoBase with Building as the domain type and
 * BuildingParams as the filter type.
 */
class BuildingDaoImpl(
    logger: Logger,
    realm: Realm
) : DaoBase<Building, BuildingEntity, BuildingParams>(logger, realm), BuildingDao {

    /**
     * Emits a results change every time the matching set changes, sorted by name ascending.
     */
    private fun getAllBuildingsAsFlow() = realm.query<BuildingEntity>()
        .sort("name", Sort.ASCENDING)
        .asFlow()


    private fun getBuildingsWithoutFlow(onlySkinny: Boolean): RealmResults<BuildingEntity> = if (onlySkinny) {
        realm.query<BuildingEntity>()
            .sort("name", Sort.ASCENDING)
            .find()
    } else {
        realm.query<BuildingEntity>("isOnlySkinnyBuilding = $0", onlySkinny)
            .sort("name", Sort.ASCENDING)
            .find()
    }

    override suspend fun getAllBuildings(): List<BuildingRepr> {
        val allBuildings = mutableListOf<BuildingEntity>()
        // Only the first emission is collected, and a Realm results flow always begins with
        // InitialResults, so the snapshot is copied from that branch.
        getAllBuildingsAsFlow().first().let { changes: ResultsChange<BuildingEntity> ->
            when (changes) {
                is InitialResults -> {
                    allBuildings.addAll(changes.list)
                }

                is UpdatedResults -> {
                }
            }
        }
        // Each entity is wrapped in the network representation.
        return allBuildings.map { BuildingRepr(it) }
    }

    override suspend fun getAllBuildingsWithoutFlow(onlySkinny: Boolean): List<BuildingEntity> =
        getBuildingsWithoutFlow(onlySkinny = onlySkinny)

    override fun getAllBuildingsCount(onlySkinny: Boolean): Long {
        return if (onlySkinny) {
            // Counts in the database without loading objects, unlike the other branch, which loads
            // the results and converts their size to Long.
            realm.query<BuildingEntity>()
                .count()
                .find()
        } else {
            realm.query<BuildingEntity>("isOnlySkinnyBuilding = $0", onlySkinny)
                .find()
                .size.toLong()
        }
    }

    override suspend fun getAllBuildingsWithCallbacks(
        limit: Int,
        onlySkinny: Boolean,
        onSuccess: ((List<Building>) -> Unit)?,
        onPartialResult: ((List<Building>, Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): List<BuildingEntity> {
        // Any exception from the query or from a callback goes to onError and yields an empty
        // list.
        return try {
            val allBuildings = mutableListOf<BuildingEntity>()
            realm.query<BuildingEntity>()
                .sort("name", Sort.ASCENDING)
                .limit(limit)
                .asFlow()
                .first().let { changes: ResultsChange<BuildingEntity> ->
                    when (changes) {
                        is InitialResults -> {
                            allBuildings.addAll(changes.list)
                            // The flow is read once, so this is called a single time with the
                            // whole page and its size.
                            onPartialResult?.invoke(allBuildings, changes.list.size)
                        }

                        is UpdatedResults -> {
                            // Optionally handle updates here
                        }
                    }
                }
            // Called after the partial-result callback with the same list.
            onSuccess?.invoke(allBuildings)
            allBuildings
        } catch (e: Exception) {
            onError?.invoke(e)
            emptyList()
        }
    }

    override suspend fun getAllBuildingsWithCallbacksWithoutFlow(
        limit: Int,
        onlySkinny: Boolean,
        onSuccess: ((List<Building>) -> Unit)?,
        onPartialResult: ((List<Building>, Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): List<BuildingEntity> {
        return try {
            val allBuildings = getAllBuildingsWithoutFlow(onlySkinny)
            // No streaming here, so the partial callback receives the full result once, followed
            // by onSuccess.
            onPartialResult?.invoke(allBuildings, allBuildings.size)
            onSuccess?.invoke(allBuildings)
            allBuildings
        } catch (e: Exception) {
            onError?.invoke(e)
            emptyList()
        }


    }

    override suspend fun getOrInsertBuilding(building: Building): BuildingEntity? {
        var buildingEntity: BuildingEntity? = null
        // This runs outside the transaction, so it yields a frozen object and can be null when the
        // building has no id or no stored match.
        val existingBuilding = building.id?.let {
            realm.query<BuildingEntity>("id = $0", it).first().find()
        }
        buildingEntity = realm.write {
            try {
                logger.log("getOrInsertBuilding Entity with id: ${building.id}")
                if (existingBuilding != null) {
                    // findLatest swaps the frozen object for its live version in this write
                    // transaction.
                    buildingEntity = findLatest(existingBuilding)
                    logger.log("got Building Entity with id: ${building.id}")
                } else {
                    logger.log("Building Entity inserted successfully with id: ${building.id}")
                    // UpdatePolicy.ALL overwrites any stored object that has the same primary key
                    // instead of failing.
                    buildingEntity = copyToRealm(BuildingEntity(building), UpdatePolicy.ALL)
                }
            } catch (e: Exception) {
                // The exception is logged and swallowed, so the caller gets null or whatever was
                // assigned before the failure.
                logger.log("Error in upserting Building: ${e.stackTraceToString()}")
            }
            buildingEntity
        }
        return buildingEntity
    }


    /**
     * The params are ignored, and every stored building is counted.
     */
    override fun countAllExposed(params: BuildingParams?): Long {
        return realm.query<BuildingEntity>()
            .count()
            .find()
    }

    /**
     * Each access builds a fresh factory.
     */
    override val factory: BuildingEntityFactory get() {
        return BuildingEntityFactory()
    }

    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<BuildingEntity> {
        // A caller-supplied realm, such as a mutable realm inside a transaction, takes precedence
        // over the DAO's own realm.
        val targetRealm: TypedRealm = typedRealm ?: realm
        return targetRealm.query<BuildingEntity>(query)
            .find()
    }

    override fun getAll(): RealmResults<BuildingEntity> {
        return realm.query<BuildingEntity>()
            .find()
    }

    override fun getByIdExposed(id: String): BuildingEntity? {
        return realm.query<BuildingEntity>("id = $0", id).first().find()
    }

    override fun query(params: BuildingParams?): RealmResults<BuildingEntity> {
        // The always-true base predicate lets each later clause start with AND.
        var filter = "id != nil"
        if (params != null) {
            if (!params.buildingIds.isNullOrEmpty()) {
                // For ids a and b this gives 'a','b', so the filter becomes id != nil AND id IN
                // {'a','b'}.
                val ids = params.buildingIds?.joinToString("','", "'", "'")
                filter = "id != nil AND id IN {$ids}"
            }


            val nameLike = params.nameLike
            if (!nameLike.isNullOrEmpty()) {
                // CONTAINS[c] matches a case-insensitive substring of the escaped search text.
                filter += " AND name CONTAINS[c] '${StringUtils.escapeSpecialCharsForDatabaseQuery(nameLike)}'"
            }

            if (params.sort != null) {
                filter += " SORT(${params.sort?.realmField} ${params.order.name}) "
            }

            // The limit applies only when there is no offset, so limit 20 with offset 0 adds
            // LIMIT(20), while offset 5 adds nothing.
            if (params.limit > 0 && params.offset <= 0) {
                filter += " LIMIT(${params.limit})"
            }
        }
        return realm.query<BuildingEntity>(filter)
            .find()
    }

    override fun first(params: BuildingParams?): BuildingEntity? {
        val query = params?.itemId?.let {
            " AND id = '$it'"
        } ?: ""
        // With itemId x the filter is id != nil AND id = 'x', and without it any building can come
        // back first.
        val filter = "id != nil$query"
        return realm.query<BuildingEntity>(filter)
            .find()
            .firstOrNull()
    }
}
