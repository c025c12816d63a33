/*
 * Reads and writes BuildingTagEntity records in a Realm database for the BuildingTagDao interface
 * and the generic DaoBase. Writes go through upsertBuildingGroup, which looks up an existing
 * record by id before opening the write transaction, then either patches that record's non-null
 * fields or copies in a new entity. Reads come in three forms: a snapshot taken from the first
 * emission of a results flow, a direct synchronous find, and callback variants that report one
 * list through onPartialResult and then onSuccess. query and first build Realm query strings from
 * BuildingGroupParams and pass user text as bound arguments.
 */
package com.branedex.kmm.cache.realm.dao.buildingtag

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.BuildingTagEntity
import com.branedex.kmm.cache.realm.objects.BuildingTagEntityFactory
import com.branedex.kmm.cache.realm.objects.EquipmentEntity
import com.branedex.kmm.common.params.BuildingGroupParams
import com.branedex.kmm.core.interfaces.data.BuildingTag
import com.branedex.kmm.network.representation.BuildingTagRepr
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.ext.query
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.notifications.InitialResults
import io.realm.kotlin.notifications.ResultsChange
import io.realm.kotlin.notifications.UpdatedResults
import io.realm.kotlin.query.RealmResults
import io.realm.kotlin.query.Sort
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.take
import logging.Logger

class BuildingTagDaoImpl(
    logger: Logger,
    realm: Realm
) : DaoBase<BuildingTag, BuildingTagEntity, BuildingGroupParams>(logger, realm), BuildingTagDao {
    // Insert a single BuildingTag entity
    override suspend fun insertBuildingGroup(buildingTag: BuildingTag) {
        // Delegates to the inherited upsert, not to upsertBuildingGroup below.
        upsert(buildingTag)
    }

    // Upsert (update or insert) a single BuildingTag entity
    override suspend fun upsertBuildingGroup(buildingTag: BuildingTag) {
        // The lookup runs on the shared realm before the write block, so it returns a frozen
        // object. A null id skips the lookup, and the insert branch is taken.
        val existingEntity = buildingTag.id?.let { id ->
            realm
                .query<BuildingTagEntity>("id = $0", id)
                .first()
                .find()
        }

        // writeBlocking runs the transaction synchronously on the calling thread, even though this
        // function suspends.
        realm.writeBlocking {
            try {
                logger.log("Upserting Building Tag Entity with id: ${buildingTag.id}")
                if (existingEntity != null) {
                    // Update existing entity
                    val query = findLatest(existingEntity)
                    // findLatest brings the frozen object into this transaction. If the record was
                    // deleted in the meantime it returns null, and the safe-call assignments do
                    // nothing. Fields that are null in buildingTag keep their stored values, so
                    // this is a partial update.
                    buildingTag.name?.let { query?.name = it }
                    buildingTag.entityCount?.let { query?.entityCount = it }
                    buildingTag.entityIds?.let {
                        // The stored id list is replaced as a whole by a fresh RealmList copy. It
                        // is not merged with the old one.
                        query?.entityIds = realmListOf<String>().apply { addAll(it) }
                    }
                    logger.log("Building Tag Entity updated successfully with id: ${query?.id}")
                    query
                } else {
                    // Insert new entity
                    logger.log("Building Tag Entity inserted successfully with id: ${buildingTag.id}")
                    // With UpdatePolicy.ALL, a primary key that already exists (for example, one
                    // written between the lookup and this transaction) is overwritten instead of
                    // causing an error.
                    copyToRealm(BuildingTagEntity(buildingTag), updatePolicy = UpdatePolicy.ALL)
                }
            } catch (e: Exception) {
                // The exception is logged and swallowed, so the block returns normally. The
                // transaction then commits any changes made before the failure, and the caller
                // never sees the error.
                logger.log("Error in upserting Building Tag: ${e.stackTraceToString()}")
            }
        }
    }

    // Collect all building tags from their flow
    override suspend fun getAllBuildingGroups(): List<BuildingTag> {
        val buildingTagList = mutableListOf<BuildingTagEntity>()

        // take(1) keeps only the first emission, which for a Realm results flow is InitialResults,
        // so collection ends after one snapshot.
        getAllBuildingGroupsAsFlow().take(1).collect { buildingTagResultsChange ->
            when (buildingTagResultsChange) {
                is InitialResults -> {
                    buildingTagList.addAll(buildingTagResultsChange.list)
                }

                is UpdatedResults -> {
                }
            }
        }

        // Each entity is wrapped in BuildingTagRepr, so the caller gets BuildingTag values.
        return buildingTagList.map { BuildingTagRepr(it) }
    }

    // Get all building tags as a one time call
    override fun getAllBuildingGroupsWithoutFlow(): List<BuildingTagEntity> =
        getBuildingGroupsWithoutFlow().toList()

    // Get count of all building tags
    override suspend fun getAllBuildingGroupsCount(): Long = realm
        .query<BuildingTagEntity>("TRUEPREDICATE")
        .count()
        .find()

    // Get a building tag by its ID
    override suspend fun getBuildingGroupById(id: String): BuildingTagEntity? = realm
        .query<BuildingTagEntity>("id = $0", id)
        .first()
        .find()

    // Get all building tags with optional callbacks
    override suspend fun getAllBuildingGroupsWithCallbacks(
        limit: Int,
        onSuccess: ((List<BuildingTag>) -> Unit)?,
        onPartialResult: ((List<BuildingTag>, Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): List<BuildingTagRepr> {
        try {
            val buildingTagList = mutableListOf<BuildingTagEntity>()
            val fetchedList = mutableListOf<BuildingTagRepr>()
            // The name-sorted, limited query is read once from its initial emission. Example: with
            // limit 20 and 5 stored tags, onPartialResult receives those 5 items and the count 5.
            realm
                .query<BuildingTagEntity>("TRUEPREDICATE")
                .sort("name", Sort.ASCENDING)
                .limit(limit)
                .asFlow()
                .take(1)
                .collect { buildingTagResultsChange ->
                    when (buildingTagResultsChange) {
                        is InitialResults -> {
                            buildingTagList.addAll(buildingTagResultsChange.list)
                            fetchedList.addAll(buildingTagList.map { BuildingTagRepr(it) })
                            onPartialResult?.invoke(
                                fetchedList,
                                buildingTagResultsChange.list.size
                            )
                        }

                        is UpdatedResults -> {
                        }
                    }
                }
            // onSuccess runs inside the try block, so an exception it throws also reaches onError,
            // and the function then returns an empty list.
            onSuccess?.invoke(fetchedList)
            return fetchedList
        } catch (e: Exception) {
            onError?.invoke(e)
        }
        return emptyList()
    }

    override suspend fun getAllBuildingGroupsWithCallbacksWithoutFlow(
        limit: Int,
        onSuccess: ((List<BuildingTag>) -> Unit)?,
        onPartialResult: ((List<BuildingTag>, Int) -> Unit)?,
        onError: ((Throwable) -> Unit)?
    ): List<BuildingTagEntity> = try {
        // The same list goes to both callbacks and is returned, so the partial count always equals
        // the list size.
        val fetchedList = getAllBuildingGroupsWithoutFlow()
        onPartialResult?.invoke(fetchedList, fetchedList.size)
        onSuccess?.invoke(fetchedList)
        fetchedList
    } catch (e: Exception) {
        onError?.invoke(e)
        listOf()
    }

    // Get all building tags as a flow (private helper method)
    private fun getAllBuildingGroupsAsFlow(): Flow<ResultsChange<BuildingTagEntity>> = realm
        .query<BuildingTagEntity>("TRUEPREDICATE")
        .sort("name", Sort.ASCENDING)
        .asFlow()

    // Get all building tags as a one-time call (private helper method)
    private fun getBuildingGroupsWithoutFlow(): RealmResults<BuildingTagEntity> = realm
        .query<BuildingTagEntity>("TRUEPREDICATE")
        .sort("name", Sort.ASCENDING)
        .find()

    /**
     * params is ignored; every stored tag is counted.
     */
    override fun countAllExposed(params: BuildingGroupParams?): Long = realm
        .query<BuildingTagEntity>("TRUEPREDICATE")
        .count()
        .find()

    /**
     * Each access to this getter creates a new factory.
     */
    override val factory: BuildingTagEntityFactory get() = BuildingTagEntityFactory()

    /**
     * If a TypedRealm such as a transaction's MutableRealm is passed, the query runs against it.
     * Otherwise it runs against the shared realm.
     */
    override fun getItemsByQuery(
        query: String,
        typedRealm: TypedRealm?
    ): RealmResults<BuildingTagEntity> = (typedRealm ?: realm)
        .query<BuildingTagEntity>(query)
        .find()

    override fun getAll(): RealmResults<BuildingTagEntity> = realm
        .query<BuildingTagEntity>("TRUEPREDICATE")
        .find()

    override fun getByIdExposed(id: String): BuildingTagEntity? = realm
        .query<BuildingTagEntity>("id = $0", id)
        .first()
        .find()

    override fun query(params: BuildingGroupParams?): RealmResults<BuildingTagEntity> {
        // "id != nil" is the base predicate that the SORT and LIMIT clauses are appended to.
        var query: String = "id != nil"
        val args = mutableListOf<Any?>()
        params?.let { paramsVar ->
            if (!paramsVar.nameLike.isNullOrEmpty()) {
                // The pattern is passed as an argument so quotes in it cannot break the query
                query = "id != nil AND name LIKE $0"
                // The trailing * makes this a prefix match. For example, "Lab" matches "Lab A" and
                // "Laboratory".
                args.add("${paramsVar.nameLike}*")
            }
            paramsVar.sort?.let {
                // For example, realmField "name" with an order named ASCENDING appends " SORT(name
                // ASCENDING) ".
                query += " SORT(${it.realmField} ${paramsVar.order?.name}) "
            }

            // LIMIT is added only when no offset is requested, and no offset is applied here.
            // Example: limit 10 with offset 0 adds LIMIT(10), while limit 10 with offset 20
            // returns the full result.
            if (paramsVar.limit > 0 && paramsVar.offset <= 0) {
                query += " LIMIT(${paramsVar.limit})"
            }
        }
        // The arguments are spread as varargs. The list is empty exactly when the query has no $0
        // placeholder.
        return realm.query<BuildingTagEntity>(query, *args.toTypedArray()).find()
    }

    override fun first(params: BuildingGroupParams?): BuildingTagEntity? {
        val id = params?.itemId
        var query: String = "TRUEPREDICATE"
        val args = mutableListOf<Any?>()
        params?.let {
            if (id != null) {
                query = "id = $0"
                args.add(id)
            }
        }
        // Without an itemId no filter or sort is applied, so Realm decides which tag comes first.
        // An empty table gives null.
        return realm.query<BuildingTagEntity>(query, *args.toTypedArray()).find().firstOrNull()
    }
}
