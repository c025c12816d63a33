/*
 * Reads PaginatedBuildingCountsEntity rows from the realm held by DaoBase, which also receives the
 * logger and takes its entity factory from this class. Whole-table reads use TRUEPREDICATE, and id
 * lookups bind the id as $0. The first and query methods build filter strings from optional
 * params, adding a building filter before a moduleType filter.
 */
package com.branedex.kmm.cache.realm.dao.paginatedbuildingcounts

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.PaginatedBuildingCountsEntity
import com.branedex.kmm.cache.realm.objects.PaginatedBuildingCountsEntityFactory
import com.branedex.kmm.common.params.PaginatedBuildingCountsParams
import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.PaginatedBuildingCounts
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults
import logging.Logger

class PaginatedBuildingCountsDaoImpl(logger: Logger, realm: Realm) :
    DaoBase<PaginatedBuildingCounts, PaginatedBuildingCountsEntity, PaginatedBuildingCountsParams>(
        logger,
        realm,
    ), PaginatedBuildingCountsDao {

    /**
     * TRUEPREDICATE matches every row, so this counts all stored entities whatever params holds.
     */
    override fun countAllExposed(params: PaginatedBuildingCountsParams?): Long {
        return realm.query(clazz = PaginatedBuildingCountsEntity::class, query = "TRUEPREDICATE")
            .count().find()
    }

    override val factory
        get() = PaginatedBuildingCountsEntityFactory()

    override fun getItemsByQuery(
        query: String,
        typedRealm: TypedRealm?
    ): RealmResults<PaginatedBuildingCountsEntity> {
        // A TypedRealm supplied by the caller takes precedence, and null falls back to the realm
        // this DAO was built with.
        val realm = typedRealm ?: this.realm
        return realm.query(PaginatedBuildingCountsEntity::class, query).find()
    }

    override fun getAll(): RealmResults<PaginatedBuildingCountsEntity> {
        return realm.query(PaginatedBuildingCountsEntity::class, "TRUEPREDICATE").find()
    }

    override fun getByIdExposed(id: String): PaginatedBuildingCountsEntity? {
        return realm.query(PaginatedBuildingCountsEntity::class, "id = $0", id).first().find()
    }

    override fun first(params: PaginatedBuildingCountsParams?): PaginatedBuildingCountsEntity? {
        var query = "buildingId != nil"
        val args = mutableListOf<Any?>()
        if (params != null) {
            if (!params.itemId.isNullOrEmpty()) {
                // The id is passed as a query argument, not spliced into the query text
                query = "buildingId != nil" + " AND " + "buildingId = \$0"
                args.add(params.itemId)
            }
            // The enum name is spliced into the text as a quoted literal, so moduleType X yields
            // "buildingId != nil AND moduleType = 'X'", appended after any building filter.
            if (params.moduleType != null) {
                query += " AND moduleType = '${params.moduleType?.name}'"
            }
        }
        // The spread binds $0 only when itemId was added, and firstOrNull returns null for an
        // empty result.
        return realm.query(PaginatedBuildingCountsEntity::class, query, *args.toTypedArray()).find().firstOrNull()
    }

    override fun query(params: PaginatedBuildingCountsParams?): RealmResults<PaginatedBuildingCountsEntity> {
        var query = "buildingId != nil"
        if (params != null) {
            // For buildingIds [a, b], joinToString with separator "','" and a single-quote prefix
            // and postfix yields 'a','b', giving "buildingId IN {'a','b'}". A null or empty list
            // leaves only the non-nil check.
            if (!params.buildingIds.isNullOrEmpty())
                query = "buildingId != nil" + " AND buildingId IN {" + "${
                    params.buildingIds?.joinToString(
                        "','",
                        "'",
                        "'"
                    )
                }}"
            if (params.moduleType != null) {
                query += " AND moduleType = '${params.moduleType?.name}'"
            }
        }
        return realm.query(PaginatedBuildingCountsEntity::class, query).find()
    }
}
