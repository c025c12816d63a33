/*
 * Serves MarkupLocationEntity reads from a Realm for DaoBase, which owns the logger and realm
 * these overrides use. Queries are Realm Query Language strings run synchronously with find().
 * Only parentId values travel as bound arguments, while the limit is written into the string.
 * query returns the matching result set, and first applies the same parentId filter without any
 * limit and takes the first element.
 */
package com.branedex.kmm.cache.realm.dao.markuplocation

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.MarkupLocationEntity
import com.branedex.kmm.cache.realm.objects.MarkupLocationEntityFactory
import com.branedex.kmm.common.params.MarkupLocationParams
import com.branedex.kmm.core.interfaces.data.MarkupLocation

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults

import logging.Logger

class MarkUpLocationDaoImpl (
    logger: Logger,
    realm: Realm,
) : DaoBase<MarkupLocation, MarkupLocationEntity, MarkupLocationParams>(logger, realm), MarkUpLocationDao {
    override val factory: MarkupLocationEntityFactory get() {
        return MarkupLocationEntityFactory()
    }

    override  fun getAll(): RealmResults<MarkupLocationEntity> {
        return  realm.query(MarkupLocationEntity::class, "TRUEPREDICATE").find()
    }
    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<MarkupLocationEntity> {
        // Inside a write block the passed TypedRealm must be used so that the returned objects are
        // usable there; otherwise the DAO's realm answers.
        val realm= typedRealm?: realm
        return realm.query(MarkupLocationEntity::class, query).find()
    }

    override fun countAllExposed(params: MarkupLocationParams?): Long {
        return  realm.query(MarkupLocationEntity::class, "TRUEPREDICATE").count().find()
    }

    override fun query(params: MarkupLocationParams?): RealmResults<MarkupLocationEntity> {
        var filter =  "id != null"
        val args = mutableListOf<Any?>()
        params?.let {
            // isNullOrEmpty treats an empty item id like a missing one, so no parentId clause is
            // added and every entity with a non-null id matches.
            if(!params.itemId.isNullOrEmpty()) {
                filter+= " AND parentId = $0"
                args.add(params.itemId)
            }

            if(params.limit > 0 && params.offset <=0)
                filter +=" LIMIT(${params.limit})"
        }

        return realm
            .query(MarkupLocationEntity::class, filter, *args.toTypedArray()).find()
    }

    override fun getByIdExposed(id: String): MarkupLocationEntity? {
        // first().find() yields null when no entity has this id.
        return  realm.query(MarkupLocationEntity::class, "id = $0", id).first().find()
    }

    override fun first(params: MarkupLocationParams?): MarkupLocationEntity? {
        var filter =  "id != null"
        val args = mutableListOf<Any?>()
        params?.let {
            if(!params.itemId.isNullOrEmpty()) {
                filter+= " AND parentId = $0"
                args.add(params.itemId)
            }
        }
        return realm
            .query(MarkupLocationEntity::class, filter, *args.toTypedArray()).find().firstOrNull()
    }

}
