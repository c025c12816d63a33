/*
 * Reads FloorPlanEntity records from a Realm to serve the lookups DaoBase expects: every row, one
 * row by id, a total count, rows matching raw query text, and rows filtered by FloorPlanParams.
 * Each method queries the injected realm and finds its results at once. Only getItemsByQuery can
 * query a TypedRealm passed in by the caller instead.
 */
package com.branedex.kmm.cache.realm.dao.floorplan

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.FloorPlanEntity
import com.branedex.kmm.cache.realm.objects.FloorPlanEntityFactory
import com.branedex.kmm.common.params.FloorPlanParams
import com.branedex.kmm.core.interfaces.data.FloorPlan

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults

import logging.Logger

class FloorPlanDaoImpl(
    logger: Logger,
    realm: Realm
) : DaoBase<FloorPlan, FloorPlanEntity, FloorPlanParams>(
    realm = realm,
    logger = logger
), FloorPlanDao {
    override fun getItemsByQuery(
        query: String,
        typedRealm: TypedRealm?
    ): RealmResults<FloorPlanEntity> {
        // A supplied TypedRealm takes precedence; without one the injected realm is queried.
        val realm = if (typedRealm != null) typedRealm else this.realm
        return realm.query(FloorPlanEntity::class, query).find()
    }

    override fun getAll(): RealmResults<FloorPlanEntity> {
        return realm.query(FloorPlanEntity::class, "TRUEPREDICATE").find()
    }

    override fun getByIdExposed(id: String): FloorPlanEntity? {
        // first() narrows the query to one match, so this yields null when no floor plan has the
        // id.
        return realm.query(FloorPlanEntity::class, "id = $0", id).first().find()
    }

    override fun countAllExposed(params: FloorPlanParams?): Long {
        // The params are ignored, so the count always covers every floor plan.
        return realm.query(FloorPlanEntity::class, "TRUEPREDICATE").count().find()
    }

    /**
     * A new factory instance is created on each access.
     */
    override val factory: FloorPlanEntityFactory get() {
        return FloorPlanEntityFactory()
    }

    override fun query(params: FloorPlanParams?): RealmResults<FloorPlanEntity> {
        // The base clause matches every row that has an id, so each optional clause below can
        // simply be appended with AND.
        var query = "id != null"
        // User-supplied values are passed as query arguments, not spliced into the query text
        val args = mutableListOf<Any?>()
        if (params?.floorId?.isNotEmpty() == true) {
            // The placeholder index is the argument count before the add, which keeps placeholders
            // in step with args. For example, floorId F1 and nameLike Lab give id != null AND
            // parentId = $0 AND name LIKE $1, with args F1 and Lab*.
            query += " AND parentId = \$${args.size}"
            args += params.floorId
        }
        if (params?.nameLike?.isNotEmpty() == true) {
            query += " AND name LIKE \$${args.size}"
            // The trailing asterisk turns the name filter into a prefix match.
            args += "${params.nameLike}*"
        }
        if (params?.sort != null) query += " SORT(${params.sort?.realmField} ${params.order?.name}) "
        // A limit is added only when offset is zero or below, so any positive offset returns rows
        // without a limit.
        if (params != null && params.limit > 0 && params.offset <= 0) query += " LIMIT(${params.limit})"

        return realm.query(FloorPlanEntity::class, query, *args.toTypedArray()).find()
    }

    override fun first(params: FloorPlanParams?): FloorPlanEntity? {
        var query = "id != null"
        val args = mutableListOf<Any?>()
        if (params?.itemId?.isNotEmpty() == true) {
            query += " AND id = $0"
            args += params.itemId
        }
        // Without an itemId this returns the first floor plan that has an id, or null when there
        // are none.
        return realm.query(FloorPlanEntity::class, query, *args.toTypedArray()).find().firstOrNull()
    }

}
