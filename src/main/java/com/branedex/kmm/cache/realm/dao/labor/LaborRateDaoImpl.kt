/*
 * Provides Realm-backed storage for LaborRate records on top of DaoBase. Reads go through the
 * shared realm or a supplied TypedRealm. The query method builds a positional-argument filter from
 * optional ids and currency. The deleteBy mode in the params decides which query string deletion
 * uses.
 */
package com.branedex.kmm.cache.realm.dao.labor

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.LaborRateEntity
import com.branedex.kmm.cache.realm.objects.LaborRateEntityFactory
import com.branedex.kmm.common.DeleteBy
import com.branedex.kmm.common.params.LaborRateParams
import com.branedex.kmm.core.interfaces.data.LaborRate
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults
import logging.Logger

class LaborRateDaoImpl(logger: Logger, realm: Realm) : LaborRateDao,
    DaoBase<LaborRate, LaborRateEntity, LaborRateParams>(logger, realm) {

    override fun countAllExposed(params: LaborRateParams?): Long {
        return realm.query(LaborRateEntity::class, "TRUEPREDICATE").count().find()
    }

    override val factory: LaborRateEntityFactory
        get() = LaborRateEntityFactory()

    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<LaborRateEntity> {
        return typedRealm?.query(LaborRateEntity::class, query)?.find()
            ?: realm.query(LaborRateEntity::class, query).find()
    }

    override fun getAll(): RealmResults<LaborRateEntity> = realm.query(LaborRateEntity::class, "TRUEPREDICATE").find()

    override fun buildDeletionQuery(params: LaborRateParams): String {
        // LAST_INTERACTED_AT hands off to the base helper. Otherwise ids are written into the
        // string, so ids a and b give "id != nil AND id IN {'a','b'}", items with null ids are
        // dropped, and an empty or null list yields {''}.
        return when (params.deleteBy) {
            DeleteBy.LAST_INTERACTED_AT -> applyLastInteractedAtQuery("id != nil")
            else -> "id != nil AND id IN ${(params.itemsToDelete?.takeIf { it.isNotEmpty() }
                ?.let { "{${it.mapNotNull { laborRate -> laborRate.id }.joinToString("','", "'", "'")}}" }
                ?: "{''}")}"
        }
    }

    override fun getByIdExposed(id: String): LaborRateEntity? {
        return realm.query(LaborRateEntity::class, "id = $0", id).first().find()
    }

    override fun query(params: LaborRateParams?): RealmResults<LaborRateEntity> {
        var query = "id != nil"
        val args = mutableListOf<Any?>()

        params?.let {
            params.ids?.let { ids ->
                if (ids.isNotEmpty()) {
                    // Placeholders are numbered from args.size so they match positions in the
                    // spread array: ids x and y give IN {$0, $1}.
                    query = "id != nil AND id IN {${
                        ids.indices.joinToString(", ") { index -> "\$${args.size + index}" }
                    }}"
                    args.addAll(ids)
                }
            }
            params.currency?.let {
                // The placeholder is numbered after any ids, so it is $2 after two ids and $0 when
                // there are none.
                query += " AND currency = \$${args.size}"
                args.add(it)
            }
        }
        return realm.query(LaborRateEntity::class, query, *args.toTypedArray()).find()
    }

    override fun first(params: LaborRateParams?): LaborRateEntity? {
        return null
    }
}
