/*
 * Runs Realm lookups for charge code entities on top of DaoBase, which provides the realm and
 * logger. The methods build Realm query strings against ChargeCodeEntity and run them with find.
 * query combines an incomeCode prefix search, a status set and an optional limit from
 * ChargeCodeParams, and first takes its first hit.
 */
package com.branedex.kmm.cache.realm.dao.chargecode

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.ChargeCodeEntity
import com.branedex.kmm.cache.realm.objects.ChargeCodeEntityFactory
import com.branedex.kmm.common.params.ChargeCodeParams
import com.branedex.kmm.core.interfaces.data.ChargeCode
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults
import logging.Logger

class ChargeCodeDaoImpl(logger: Logger, realm: Realm) :
    DaoBase<ChargeCode, ChargeCodeEntity, ChargeCodeParams>(logger, realm), ChargeCodeDao {
    override val factory: ChargeCodeEntityFactory get() {
        return ChargeCodeEntityFactory()
    }

    override fun getAll(): RealmResults<ChargeCodeEntity> {
        return realm.query(ChargeCodeEntity::class, "TRUEPREDICATE").find()
    }

    override fun getByIdExposed(id: String): ChargeCodeEntity? {
        return realm.query(ChargeCodeEntity::class, "id = $0", id).first().find()
    }

    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<ChargeCodeEntity> {
        // Uses the given TypedRealm if there is one, otherwise this DAO's own realm.
        val realmInstance = typedRealm ?: realm
        return realmInstance.query(ChargeCodeEntity::class, query).find()
    }

    override fun query(params: ChargeCodeParams?): RealmResults<ChargeCodeEntity> {
        // The base clause keeps the query valid when params is null and lets the status filter
        // append with AND.
        var query = "id != nil"
        // Search text is passed as a query argument
        val args = mutableListOf<Any?>()
        if (params != null) {
            if (!params.searchText.isNullOrEmpty()) {
                query = "id != nil AND incomeCode LIKE $0"
                // The trailing * makes this a prefix match on incomeCode, bound as $0.
                args.add("${params.searchText}*")
            }
            if (!params.status.isNullOrEmpty()) {
                // Joins the status values into a quoted list: values A and B give 'A','B'.
                val statuses = params.status?.joinToString("','", "'", "'") {
                    it.value
                }
                // The status values are written into the string itself rather than bound as
                // arguments, so the clause reads status IN {'A','B'}.
                query += " AND status IN {$statuses}"
            }
            // LIMIT is added only when offset is zero or negative.
            if (params.limit > 0 && params.offset <= 0) {
                query += " LIMIT(${params.limit})"
            }
        }
        return realm.query(ChargeCodeEntity::class, query, *args.toTypedArray()).find()
    }

    override fun first(params: ChargeCodeParams?): ChargeCodeEntity? {
        return query(params).firstOrNull()
    }

    override fun countAllExposed(params: ChargeCodeParams?): Long {
        // Counts every charge code and ignores params.
        return realm.query(ChargeCodeEntity::class, "TRUEPREDICATE").count().find()
    }
}
