/*
 * Reads BillToEntity objects from the Realm passed to the constructor and fills in the DaoBase
 * hooks. Of these methods, query is the only one that builds a filter from params: a building-id
 * list, a sort and a limit are appended in that order to one query string. first binds itemId as
 * an argument. The count and getAll methods ignore params. getItemsByQuery can run caller-written
 * query text on a TypedRealm the caller supplies.
 */
package com.branedex.kmm.cache.realm.dao.billto

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.BillToEntity
import com.branedex.kmm.cache.realm.objects.BillToEntityFactory
import com.branedex.kmm.common.params.BillToParams
import com.branedex.kmm.core.interfaces.data.BillToModel
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

internal class BillToDaoImpl(
    logger: Logger,
    realm: Realm
) : DaoBase<BillToModel, BillToEntity, BillToParams>(logger, realm), BillToDao {

    /**
     * With no itemId the predicate matches every object, so the first object in the results comes
     * back, or null when there are none.
     */
    override fun first(params: BillToParams?): BillToEntity? {
        var pagination = "TRUEPREDICATE"
        var arguments = emptyArray<Any?>()
        params?.itemId?.let {
            // the id is bound as a query argument instead of being pasted into the query text
            pagination = "id = $0"
            arguments = arrayOf<Any?>(it)
        }

        return realm.query<BillToEntity>(pagination, *arguments)
            .find()
            .firstOrNull()
    }

    override fun query(params: BillToParams?): RealmResults<BillToEntity> {
        // Clauses are appended in the order filter, then SORT, then LIMIT.
        var pagination = "id != nil"
        params?.let { it ->
            if (!it.buildingIds.isNullOrEmpty()) {
                // buildingIds are matched against the id field, and each value is quoted in the
                // text. For ["a","b"] this appends " AND id IN {'a','b'}".
                pagination += " AND id IN {${it.buildingIds?.joinToString(separator = "','", prefix = "'", postfix = "'")}}"
            }
            if (it.sort != null) {
                // order.name is the enum constant's name, written after realmField in the SORT
                // clause.
                pagination += " SORT(${it.sort?.realmField} ${it.order.name}) "
            }
            // LIMIT is added only for a positive limit with offset zero or less. With buildingIds
            // ["a"], a sort, limit 10 and offset 0, the text ends "SORT(... ...)  LIMIT(10)".
            if (it.limit > 0 && it.offset <= 0) {
                pagination += " LIMIT(${it.limit})"
            }
        }
        return realm.query<BillToEntity>(pagination).find()
    }

    override fun countAllExposed(params: BillToParams?): Long = realm.query<BillToEntity>("TRUEPREDICATE").count().find()

    override fun getAll(): RealmResults<BillToEntity> = realm.query<BillToEntity>("TRUEPREDICATE").find()

    override fun getByIdExposed(id: String): BillToEntity? {
        return realm.query<BillToEntity>("id = $0", id).first().find()
    }

    override fun getItemsByQuery(
        query: String,
        typedRealm: TypedRealm?
    ): RealmResults<BillToEntity> {
        // When typedRealm is null, the shared realm from the constructor runs the query.
        var realmTypedRealm: TypedRealm = realm

        if (typedRealm != null) {
            realmTypedRealm = typedRealm
        }

        return realmTypedRealm.query<BillToEntity>(query).find()
    }

    /**
     * Declared as a getter, so each read builds a new BillToEntityFactory.
     */
    override val factory: BillToEntityFactory get() = BillToEntityFactory()
}
