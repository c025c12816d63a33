/*
 * Serves Reading records from Realm by turning DaoBase's generic lookups into Realm Query Language
 * queries over ReadingEntity. Lookups use the realm given to the constructor, except
 * getItemsByQuery, which can use one passed in. Filter values from ReadingParams are bound as
 * positional arguments.
 */
package com.branedex.kmm.cache.realm.dao.reading

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.ReadingEntity
import com.branedex.kmm.cache.realm.objects.ReadingEntityFactory
import com.branedex.kmm.common.params.ReadingParams
import com.branedex.kmm.core.interfaces.data.Reading
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

class ReadingDaoImpl(logger: Logger, realm: Realm) :
        DaoBase<Reading, ReadingEntity, ReadingParams>(logger, realm), ReadingDao {

    /**
     * A fresh factory instance is created on each read of this property.
     */
    override val factory: ReadingEntityFactory
        get() = ReadingEntityFactory()

    /**
     * Uses the passed realm, such as a transaction's, and falls back to the DAO's own realm when
     * it is null.
     */
    override fun getItemsByQuery(query: String, realm: TypedRealm?): RealmResults<ReadingEntity> =
            (realm ?: super.realm).query<ReadingEntity>(query).find()

    /**
     * TRUEPREDICATE matches every object, so params are ignored and all stored readings are
     * counted.
     */
    override fun countAllExposed(params: ReadingParams?) = realm.query<ReadingEntity>("TRUEPREDICATE").count().find()

    override fun getAll() = realm.query<ReadingEntity>("TRUEPREDICATE").find()

    override fun getByIdExposed(id: String) = realm.query<ReadingEntity>("id = $0", id).first().find()

    /**
     * Example: equipmentId "E1", limit 20 and offset 0 give "id != null AND parentId = $0
     * LIMIT(20)" bound to "E1"; with offset 5 the LIMIT is dropped.
     */
    override fun query(params: ReadingParams?): RealmResults<ReadingEntity> {
        val args = mutableListOf<Any?>()
        val queryString = buildString {
            append("id != null")
            // A null or empty equipmentId adds no parent filter; $0 lines up because this is the
            // only argument ever added.
            if (!params?.equipmentId.isNullOrEmpty()) {
                append(" AND parentId = $0")
                args.add(params?.equipmentId)
            }

            // LIMIT is only applied when not paging (offset <= 0)
            params?.run {
                if (limit > 0 && offset <= 0) {
                    append(" LIMIT($limit)")
                }
            }
        }
        return realm.query<ReadingEntity>(queryString, *args.toTypedArray()).find()
    }

    /**
     * With no itemId the result is the first entity with a non-null id, or null when none exist.
     */
    override fun first(params: ReadingParams?): ReadingEntity? {
        val args = mutableListOf<Any?>()
        val queryString = buildString {
            append("id != null")
            val itemId = params?.itemId
            if (!itemId.isNullOrEmpty()) {
                append(" AND id = $0")
                args.add(itemId)
            }
        }
        return realm.query<ReadingEntity>(queryString, *args.toTypedArray()).find().firstOrNull()
    }
}
