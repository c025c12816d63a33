/*
 * Reads BuildingFloorEntity objects from Realm for the BuildingFloor Dao, giving DaoBase the
 * entity type, factory and queries. query turns optional params into a predicate string: a prefix
 * match on identifier bound as an argument, then a SORT clause and an optional LIMIT clause. first
 * reuses query and takes its first result.
 */
package com.branedex.kmm.cache.realm.dao.buildingfloor

import io.realm.kotlin.ext.query
import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.BuildingFloorEntity
import com.branedex.kmm.cache.realm.objects.BuildingFloorEntityFactory
import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.core.interfaces.data.BuildingFloor

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults

import logging.Logger

class BuildingFloorDaoImpl (
    logger: Logger,
    realm: Realm
): DaoBase<BuildingFloor, BuildingFloorEntity, BuildingFloorParams>(logger, realm), BuildingFloorDao {
    override fun countAllExposed(params: BuildingFloorParams?): Long {
        return realm.query<BuildingFloorEntity>("TRUEPREDICATE").count().find()
    }

    override val factory
        get() = BuildingFloorEntityFactory()

    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<BuildingFloorEntity> {
        val realm = typedRealm ?: this.realm
        return realm.query<BuildingFloorEntity>(query).find()
    }

    override fun getAll(): RealmResults<BuildingFloorEntity> {
        return realm.query<BuildingFloorEntity>("TRUEPREDICATE").find()
    }

    override fun getByIdExposed(id: String): BuildingFloorEntity? {
        return realm.query<BuildingFloorEntity>("id = \$0", id).first().find()
    }

    override fun query(params: BuildingFloorParams?): RealmResults<BuildingFloorEntity> {
        var query = "id != nil"
        // The name pattern is passed as a query argument rather than spliced into the query text
        var nameLikeArg: String? = null

        params?.apply {
            if (!this.nameLike.isNullOrEmpty()) {
                query += " AND identifier LIKE \$0"
                // The trailing * makes LIKE a prefix match, so nameLike "Lev" matches "Level 2".
                nameLikeArg = "${this.nameLike}*"
            }
            this.sort?.let {
                // The realmField of sort and the name of order are written into the text, not
                // bound as arguments.
                query += " SORT(${it.realmField} ${this.order.name}) "
            }
            // LIMIT is added only when limit is positive and offset is zero or less. With limit 20
            // and offset 10, no LIMIT clause is written.
            if (this.limit > 0 && this.offset <= 0) {
                query += " LIMIT($limit)"
            }
        }

        return realm.query<BuildingFloorEntity>(query, *listOfNotNull(nameLikeArg).toTypedArray()).find()
    }

    override fun first(params: BuildingFloorParams?): BuildingFloorEntity? {
        // Uses the same filter, sort and limit as query. With null params this gives the first
        // floor with a non-null id, or null if there is none.
        return query(params).firstOrNull()
    }
}
