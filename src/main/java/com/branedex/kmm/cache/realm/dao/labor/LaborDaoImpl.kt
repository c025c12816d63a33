/*
 * Provides Realm-backed storage for Labor records on top of DaoBase. Lookups use the shared realm,
 * while raw query strings can run in a caller-supplied realm instead. Deletion resolves the entity
 * again inside a write transaction before removing it.
 */
package com.branedex.kmm.cache.realm.dao.labor

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.LaborEntity
import com.branedex.kmm.cache.realm.objects.LaborEntityFactory
import com.branedex.kmm.common.params.LaborParams
import com.branedex.kmm.core.interfaces.data.Labor
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults
import logging.Logger

class LaborDaoImpl(logger: Logger, realm: Realm) : LaborDao,
    DaoBase<Labor, LaborEntity, LaborParams>(logger, realm) {
    override suspend fun deleteItem(item: Labor) {
        // The domain item is wrapped only to read its id, and a null id skips the write entirely.
        LaborEntity(item).id?.let { itemId ->
            realm.write {
                // This three-argument call is the transaction's own query rather than this DAO's
                // query(params), so the deleted object is the one fetched inside this write; no
                // match leaves the store unchanged.
                val existingItem = query(
                    LaborEntity::class,
                    "id = $0",
                    itemId
                ).find().firstOrNull()

                existingItem?.let {
                    delete(it)
                }
            }
        }
    }

    override fun countAllExposed(params: LaborParams?): Long {
        return realm.query(LaborEntity::class, "TRUEPREDICATE").count().find()
    }

    override val factory: LaborEntityFactory
        get() = LaborEntityFactory()

    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<LaborEntity> {
        // A non-null typedRealm, such as an open transaction, is always used; the shared realm
        // serves only when it is null.
        return typedRealm?.query(LaborEntity::class, query)?.find()
            ?: realm.query(LaborEntity::class, query).find()
    }

    override fun getAll(): RealmResults<LaborEntity> = realm.query(LaborEntity::class, "TRUEPREDICATE").find()

    override fun getByIdExposed(id: String): LaborEntity? {
        return realm.query(LaborEntity::class, "id = $0", id).first().find()
    }

    override fun query(params: LaborParams?): RealmResults<LaborEntity> {
        // Matches child rows by parentId, and with null params the bound argument is null.
        return realm.query(LaborEntity::class, "parentId = $0", params?.itemId).find()
    }

    override fun first(params: LaborParams?): LaborEntity? {
        return null
    }
}
