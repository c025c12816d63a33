/*
 * Reads building floor records from Realm, extending DaoBase with the entity-specific queries it
 * declares. Each method builds a Realm Query Language string against the injected realm and runs
 * it at once with find(); only getItemsByQuery can target another TypedRealm. query() turns
 * optional filter params into RQL with positional arguments, and first() matches an id or takes
 * any record.
 */
package com.branedex.kmm.cache.realm.dao.space

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.BuildingFloorEntity
import com.branedex.kmm.cache.realm.objects.BuildingFloorEntityFactory
import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults
import logging.Logger

class SpaceDaoImpl(
    logger: Logger,
    realm: Realm,
) : DaoBase<BuildingFloor, BuildingFloorEntity, BuildingFloorParams>(logger, realm),
    SpaceDao {
    /**
     * A getter, so each access creates a new factory.
     */
    override val factory: BuildingFloorEntityFactory
        get() = BuildingFloorEntityFactory()

    override fun getItemsByQuery(
        query: String,
        typedRealm: TypedRealm?,
    ): RealmResults<BuildingFloorEntity> {
        // Falls back to the DAO's own realm when the caller passes no TypedRealm.
        val realmToQuery: TypedRealm = typedRealm ?: realm
        return realmToQuery.query(BuildingFloorEntity::class, query).find()
    }

    /**
     * params is not read; TRUEPREDICATE matches every row, so this is the total count.
     */
    override fun countAllExposed(params: BuildingFloorParams?): Long =
        realm.query(BuildingFloorEntity::class, "TRUEPREDICATE").count().find()

    override fun getAll(): RealmResults<BuildingFloorEntity> =
        realm.query(BuildingFloorEntity::class, "TRUEPREDICATE").find()

    /**
     * id binds to $0; first() yields null when no floor has that id.
     */
    override fun getByIdExposed(id: String): BuildingFloorEntity? =
        realm.query(BuildingFloorEntity::class, "id = " + "$" + "0", id).first().find()

    override fun query(params: BuildingFloorParams?): RealmResults<BuildingFloorEntity> {
        // A base predicate that every row with an id satisfies, so each later clause can be
        // appended with AND.
        var query = "id != nil"
        // Values are passed as query arguments instead of being written into the query text
        val args = mutableListOf<Any?>()
        params?.let { filter ->
            // Filter buildingFloor by buildingIds in this query instead of buildingFloorIds
            if (!filter.buildingIds.isNullOrEmpty() &&
                !filter.buildingIds?.firstOrNull().isNullOrEmpty()
            ) {
                // Only the first building id is used; the placeholder index is args.size before
                // the add, so with no earlier args this is $0 and the value lands at index 0.
                query = "$query AND buildingId = ${"$"}${args.size}"
                args.add(filter.buildingIds?.firstOrNull())
            }

            if (!filter.nameLike.isNullOrEmpty()) {
                query = "$query AND name LIKE ${"$"}${args.size}"
                // The trailing * makes LIKE a prefix match, so nameLike "Lev" matches "Level 2".
                args.add("${filter.nameLike}*")
            }

            if (filter.sort != null) {
                query = "$query SORT(${filter.sort?.realmField} ${filter.order.name}) "
            }

            // With limit 20 and offset 0 the query ends in LIMIT(20); any positive offset leaves
            // it unlimited.
            if (filter.limit > 0 && filter.offset <= 0) {
                query = "$query LIMIT(${filter.limit})"
            }
        }
        // Args are spread so each $n placeholder binds to the list entry at index n.
        return realm.query(BuildingFloorEntity::class, query, *args.toTypedArray()).find()
    }

    override fun first(params: BuildingFloorParams?): BuildingFloorEntity? {
        // With an itemId the query is id = $0; otherwise TRUEPREDICATE yields the first unsorted
        // record.
        val query = params?.itemId?.run { "id = ${"$"}0" } ?: "TRUEPREDICATE"
        val args = listOfNotNull(params?.itemId)
        // Kotlin's firstOrNull() on the materialized results returns null when nothing
        // matches.
        return realm.query(BuildingFloorEntity::class, query, *args.toTypedArray()).find().firstOrNull()
    }
}
