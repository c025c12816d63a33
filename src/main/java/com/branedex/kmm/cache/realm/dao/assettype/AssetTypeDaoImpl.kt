/*
 * Reads AssetTypeEntity objects from Realm, with DaoBase holding the logger and realm. Each method
 * builds a query string, runs it and returns results, a count or one object; none of them writes.
 */
package com.branedex.kmm.cache.realm.dao.assettype

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.AssetTypeEntity
import com.branedex.kmm.cache.realm.objects.AssetTypeEntityFactory
import com.branedex.kmm.common.params.AssetTypeParams
import com.branedex.kmm.core.interfaces.data.AssetType

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults

import logging.Logger

internal class AssetTypeDaoImpl(
    logger: Logger,
    realm: Realm
) : DaoBase<AssetType, AssetTypeEntity, AssetTypeParams>(logger, realm), AssetTypeDao {

    /**
     * The getter builds a new factory on every access rather than keeping one.
     */
    override val factory: AssetTypeEntityFactory
        get() = AssetTypeEntityFactory()

    /**
     * Uses the given transaction TypedRealm, else the realm field; the query string takes no
     * arguments.
     */
    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<AssetTypeEntity> {
        return (typedRealm ?: realm).query(AssetTypeEntity::class, query).find()
    }

    /**
     * Params are ignored; TRUEPREDICATE matches every object, so this is the total stored count.
     */
    override fun countAllExposed(params: AssetTypeParams?): Long {
        val q = "TRUEPREDICATE"
        return realm.query<AssetTypeEntity>(q).count().find()
    }

    override fun getAll(): RealmResults<AssetTypeEntity> {
        val q = "TRUEPREDICATE"
        return realm.query<AssetTypeEntity>(q).find()
    }

    override fun getByIdExposed(id: String): AssetTypeEntity? {
        val q = "id = $0"
        return realm.query<AssetTypeEntity>(q, id).first().find()
    }

    override fun query(params: AssetTypeParams?): RealmResults<AssetTypeEntity> {
        // The limit applies only when offset is null or at most zero: limit 20 with offset 0 gives
        // LIMIT(20), while offset 40 returns every object with an id.
        val query = if (params != null && params.limit > 0 && params.offset ?: 0 <= 0) {
            "id != null LIMIT(${params.limit})"
        } else {
            "id != null"
        }
        return realm.query<AssetTypeEntity>(query).find()
    }

    /**
     * Matches itemId when one is given, else any object with an id; null when nothing matches.
     */
    override fun first(params: AssetTypeParams?): AssetTypeEntity? {
        val results = if (params != null && params.itemId != null) {
            realm.query<AssetTypeEntity>("id != null AND id = $0", params.itemId).find()
        } else {
            realm.query<AssetTypeEntity>("id != null").find()
        }
        return results.firstOrNull()
    }

}
