/*
 * Reads AllAssigneesEntity rows from the Realm held by DaoBase. Unlike the itemId filters
 * elsewhere, query() filters on a non-null id with an optional limit, and first() treats an empty
 * itemId as absent. All reads run at once through find(). A TypedRealm is taken only by
 * getItemsByQuery.
 */
package com.branedex.kmm.cache.realm.dao.allassignees

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.AllAssigneesEntity
import com.branedex.kmm.cache.realm.objects.AllAssigneesEntityFactory
import com.branedex.kmm.common.params.AllAssigneesParams
import com.branedex.kmm.core.interfaces.data.AllAssignees

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults

import logging.Logger
import shared.Priority

@Priority
class AllAssigneesDaoImpl(logger: Logger, realm: Realm) : DaoBase<AllAssignees, AllAssigneesEntity, AllAssigneesParams>(logger, realm), AllAssigneesDao {

    override val factory: AllAssigneesEntityFactory
        get() = AllAssigneesEntityFactory()

    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<AllAssigneesEntity> {
        val realmToUse = typedRealm ?: realm
        return realmToUse.query<AllAssigneesEntity>(query).find()
    }

    override fun countAllExposed(params: AllAssigneesParams?): Long {
        // TRUEPREDICATE matches every row, so params never narrow the count.
        return realm.query<AllAssigneesEntity>("TRUEPREDICATE").count().find()
    }

    override fun getAll() = realm.query<AllAssigneesEntity>("TRUEPREDICATE").find()
    override fun getByIdExposed(id: String) = realm.query<AllAssigneesEntity>("id = $0", id).first().find()
    override fun query(params: AllAssigneesParams?): RealmResults<AllAssigneesEntity> {
        // For example, limit 20 with offset 0 gives "id != null LIMIT(20)". Limit 20 with offset
        // 40, or a limit of 0, gives every row with an id.
        val whereQuery = if (params != null && params.limit > 0 && params.offset <= 0) {
            // LIMIT is applied only when no offset is requested
            "id != null LIMIT(${params.limit})"
        } else {
            "id != null"
        }

        return realm.query<AllAssigneesEntity>(whereQuery).find()
    }

    override fun first(params: AllAssigneesParams?): AllAssigneesEntity? {
        val itemId = params?.itemId
        // Null and empty itemId are both treated as absent, so "" returns the first row with an id
        // rather than filtering on id = "".
        val whereQuery = if (params != null && !itemId.isNullOrEmpty()) {
            "id != null AND id = $0"
        } else {
            "id != null"
        }
        // The args array holds an element only in the branch whose query has the $0 placeholder,
        // keeping the two in step.
        val args = if (params != null && !itemId.isNullOrEmpty()) arrayOf<Any?>(itemId) else emptyArray()
        return realm.query<AllAssigneesEntity>(whereQuery, *args).find().firstOrNull()
    }
}
