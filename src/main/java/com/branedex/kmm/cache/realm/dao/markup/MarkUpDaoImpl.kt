/*
 * Reads MarkupEntity objects from a Realm for DaoBase, which supplies the logger and realm used
 * here. Each read builds a Realm Query Language string and runs it synchronously with find().
 * query and first share one filter: they start from id != null so that extra clauses can be joined
 * with AND, then match parentId against a bound $0 argument.
 */
package com.branedex.kmm.cache.realm.dao.markup

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.MarkupEntity
import com.branedex.kmm.cache.realm.objects.MarkupEntityFactory
import com.branedex.kmm.common.params.MarkUpParams
import com.branedex.kmm.core.interfaces.data.Markup

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults

import logging.Logger

class MarkUpDaoImpl (
    logger: Logger,
    realm: Realm,
) : DaoBase<Markup, MarkupEntity, MarkUpParams>(logger, realm), MarkUpDao {
    /**
     * A new factory is created on each access.
     */
    override val factory: MarkupEntityFactory get() {
        return MarkupEntityFactory()
    }

    override  fun getAll(): RealmResults<MarkupEntity> {
        return  realm.query(MarkupEntity::class, "TRUEPREDICATE").find()
    }
    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<MarkupEntity> {
        // The caller's realm, such as a write transaction's, takes priority so that the results
        // belong to it; otherwise the DAO's realm is used.
        val realm= typedRealm?: realm
        return realm.query(MarkupEntity::class, query).find()
    }

    override fun countAllExposed(params: MarkUpParams?): Long {
        return  realm.query(MarkupEntity::class, "TRUEPREDICATE").count().find()
    }

    override fun query(params: MarkUpParams?): RealmResults<MarkupEntity> {
        var filter =  "id != null"
        val args = mutableListOf<Any?>()
        params?.let {
            if(!params.itemId.isNullOrEmpty()) {
                filter+= " AND parentId = $0"
                args.add(params.itemId)
            }

            // LIMIT is added only when no positive offset is set. For example, itemId a, limit 10
            // and offset 0 give id != null AND parentId = $0 LIMIT(10) with args [a].
            if(params.limit > 0 && params.offset <=0)
                filter +=" LIMIT(${params.limit})"
        }

        return realm
            .query(MarkupEntity::class, filter, *args.toTypedArray()).find()
    }

    override fun getByIdExposed(id: String): MarkupEntity? {
        return  realm.query(MarkupEntity::class, "id = $0", id).first().find()
    }

    override fun first(params: MarkUpParams?): MarkupEntity? {
        var filter =  "id != null"
        val args = mutableListOf<Any?>()
        params?.let {
            if(!params.itemId.isNullOrEmpty()) {
                filter+= " AND parentId = $0"
                args.add(params.itemId)
            }
        }
        return realm
            .query(MarkupEntity::class, filter, *args.toTypedArray()).find().firstOrNull()
    }

}
