/*
 * Reads PermissionsEntity rows from the DaoBase realm, using TRUEPREDICATE for whole-table reads
 * and binding the id as $0 for id lookups. The query and first methods build filter strings from
 * optional params, and query can also cap the result size.
 */
package com.branedex.kmm.cache.realm.dao.permission

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.PermissionsEntity
import com.branedex.kmm.cache.realm.objects.PermissionsEntityFactory
import com.branedex.kmm.common.params.PermissionsParams
import com.branedex.kmm.core.interfaces.data.Permissions
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults
import logging.Logger

class PermissionsDaoImpl(logger: Logger, realm: Realm) :
    DaoBase<Permissions, PermissionsEntity, PermissionsParams>(
        logger,
        realm,
    ), PermissionsDao {

    override fun countAllExposed(params: PermissionsParams?): Long {
        return realm.query(clazz = PermissionsEntity::class, query = "TRUEPREDICATE")
            .count().find()
    }

    override val factory
        get() = PermissionsEntityFactory()

    override fun getItemsByQuery(
        query: String,
        typedRealm: TypedRealm?
    ): RealmResults<PermissionsEntity> {
        val realm = typedRealm ?: this.realm
        return realm.query(PermissionsEntity::class, query).find()
    }

    override fun getAll(): RealmResults<PermissionsEntity> {
        return realm.query(PermissionsEntity::class, "TRUEPREDICATE").find()
    }

    override fun getByIdExposed(id: String): PermissionsEntity? {
        return realm.query(PermissionsEntity::class, "id = $0", id).first().find()
    }

    override fun query(params: PermissionsParams?): RealmResults<PermissionsEntity> {
        // The base filter keeps rows that have an id, and a non-empty itemId replaces it with a
        // match on parentId rather than on id.
        var query = "id != null"
        val args = mutableListOf<Any?>()
        if (params != null) {
            if (!params.itemId.isNullOrEmpty()) {
                // The id is passed as a query argument, not spliced into the query text
                query = "id != null" + " AND " + "parentId = \$0"
                args.add(params.itemId)
            }
            // LIMIT is appended only when limit is positive and offset is zero or less. With limit
            // 20 and offset 0 the query becomes "id != null LIMIT(20)", but with limit 20 and
            // offset 5 no limit is added and every matching row is returned.
            if (params.limit > 0 && params.offset <= 0)
                query += " LIMIT(${params.limit})"
        }
        // args holds the parentId value only when itemId was set, so the spread binds $0 exactly
        // when the query text uses it.
        return realm.query(PermissionsEntity::class, query, *args.toTypedArray()).find()
    }

    override fun first(params: PermissionsParams?): PermissionsEntity? {
        var query = "id != null"
        val args = mutableListOf<Any?>()
        if (params != null) {
            if (!params.itemId.isNullOrEmpty()) {
                // Unlike query, first matches itemId against the entity's own id, and firstOrNull
                // gives null when nothing matches.
                query = "id != null" + " AND " + "id = \$0"
                args.add(params.itemId)
            }
        }
        return realm.query(PermissionsEntity::class, query, *args.toTypedArray()).find().firstOrNull()
    }
}
