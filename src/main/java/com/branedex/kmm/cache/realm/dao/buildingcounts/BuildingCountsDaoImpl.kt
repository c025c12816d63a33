/*
 * Reads BuildingCountsEntity objects from Realm for the BuildingCounts Dao, giving DaoBase the
 * entity type, factory and queries along with the logger and realm it receives. Simple lookups run
 * fixed predicates. query and first build a predicate string from optional params, starting from a
 * non-null buildingId filter, and bind building or item ids as positional arguments.
 */
package com.branedex.kmm.cache.realm.dao.buildingcounts

import io.realm.kotlin.ext.query
import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.BuildingCountsEntity
import com.branedex.kmm.cache.realm.objects.BuildingCountsEntityFactory
import com.branedex.kmm.common.params.BuildingCountsParams
import com.branedex.kmm.core.interfaces.data.BuildingCounts

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults

import logging.Logger

class BuildingCountsDaoImpl (
    logger: Logger,
    realm: Realm
): DaoBase<BuildingCounts, BuildingCountsEntity, BuildingCountsParams>(logger, realm), BuildingCountsDao {
    /**
     * Builds a new factory on every access rather than holding one.
     */
    override val factory
        get() = BuildingCountsEntityFactory()

    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<BuildingCountsEntity> {
        // A caller may supply another realm, such as the mutable one of a write block; otherwise
        // the DAO's own realm is used.
        val realm = typedRealm ?: this.realm
        return realm.query<BuildingCountsEntity>(query).find()
    }

    override fun getAll(): RealmResults<BuildingCountsEntity> {
        return realm.query<BuildingCountsEntity>("TRUEPREDICATE").find()
    }

    override fun getByIdExposed(id: String): BuildingCountsEntity? {
        // Returns null when no entity has this id.
        return realm.query<BuildingCountsEntity>("id = \$0", id).first().find()
    }

    override fun countAllExposed(params: BuildingCountsParams?): Long {
        return realm.query<BuildingCountsEntity>("TRUEPREDICATE").count().find()
    }

    override fun query(params: BuildingCountsParams?): RealmResults<BuildingCountsEntity> {
        var query = "buildingId != nil"
        // Building ids are passed as query arguments rather than spliced into the query text
        val queryArgs = mutableListOf<Any?>()

        params?.apply {
            val ids = this.buildingIds
            if (!ids.isNullOrEmpty()) {
                // Placeholders are numbered from the current argument count, so ids [a, b] give
                // (buildingId = $0 OR buildingId = $1) with a and b bound in that order.
                query += " AND (${ids.indices.joinToString(separator = " OR ") { "buildingId = \$${queryArgs.size + it}" }})"
                queryArgs.addAll(ids)
            }
            this.moduleType?.let {
                // The name of moduleType is written into the text in quotes, not bound as an
                // argument.
                query += " AND moduleType = '${it.name}'"
            }
        }

        return realm.query<BuildingCountsEntity>(query, *queryArgs.toTypedArray()).find()
    }

    override fun first(params: BuildingCountsParams?): BuildingCountsEntity? {
        var query = "buildingId != nil"
        // The item id is passed as a query argument rather than spliced into the query text
        var itemIdArg: String? = null

        params?.apply {
            if (!this.itemId.isNullOrEmpty()) {
                query += " AND buildingId = \$0"
                itemIdArg = this.itemId
            }
            this.moduleType?.let {
                query += " AND moduleType = '${it.name}'"
            }
        }

        // At most one argument, the item id, is bound to $0. With null params this returns the
        // first entity with a buildingId, or null if there is none.
        return realm.query<BuildingCountsEntity>(query, *listOfNotNull(itemIdArg).toTypedArray()).find().firstOrNull()
    }
}
