/*
 * Realm-backed DAO for ModuleWrapperEntity objects, built on DaoBase with the logger, the realm
 * and the entity factory it supplies. query and first build a Realm query string from
 * ModuleWrapperParams. Each starts from a match-all condition and appends clauses that use
 * positional $0 arguments.
 */
package com.branedex.kmm.cache.realm.dao.modulewrapper

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.ModuleWrapperEntity
import com.branedex.kmm.cache.realm.objects.ModuleWrapperEntityFactory
import com.branedex.kmm.common.params.ModuleWrapperParams
import com.branedex.kmm.core.interfaces.data.ModuleWrapper
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

public class ModuleWrapperDaoImpl(
    logger: Logger,
    realm: Realm,
) : DaoBase<ModuleWrapper, ModuleWrapperEntity, ModuleWrapperParams>(logger, realm),
    ModuleWrapperDao {

    /**
     * Counts every stored entity; params is not used as a filter.
     */
    override fun countAllExposed(params : ModuleWrapperParams?) =
        realm.query<ModuleWrapperEntity>().count().find()

    /**
     * Builds a new factory instance on each access.
     */
    override val factory: ModuleWrapperEntityFactory
        get() = ModuleWrapperEntityFactory()

    /**
     * Runs the raw query string, with no arguments, on the realm passed in, or on this DAO's own
     * realm when that is null.
     */
    override fun getItemsByQuery(
        query : String,
        realm : TypedRealm?,
    ) = (realm ?: this@ModuleWrapperDaoImpl.realm).query<ModuleWrapperEntity>(query).find()

    override fun getAll() = realm.query<ModuleWrapperEntity>().find()

    /**
     * Returns the single entity whose id matches, or null when none does.
     */
    override fun getByIdExposed(id: String) = realm.query<ModuleWrapperEntity>("id = $0", id).first().find()

    override fun query(params : ModuleWrapperParams?): RealmResults<ModuleWrapperEntity> {
        var queryStr = "id != null"
        val queryArgs = mutableListOf<Any?>()
        val currentParentId = params?.itemId
        // A null or empty itemId adds no parent filter, so every entity matches.
        if (params != null && currentParentId != null && currentParentId.isNotEmpty()) {
            queryStr += " AND parentId = $0"
            queryArgs.add(params.itemId)
        }

        // The limit applies only when offset is not positive: limit 20 with offset 0 appends
        // LIMIT(20), while offset 5 returns the full result.
        if (params != null && params.limit > 0 && params.offset <= 0) {
            queryStr += " LIMIT(${params.limit})"
        }

        return realm.query<ModuleWrapperEntity>(queryStr, *queryArgs.toTypedArray()).find()
    }

    override fun first(params : ModuleWrapperParams?): ModuleWrapperEntity? {
        var queryStr = "id != null"
        val queryArgs = mutableListOf<Any?>()
        val currentParentId = params?.itemId
        if (params != null && currentParentId != null && currentParentId.isNotEmpty()) {
            // Here itemId is matched against id, not parentId, so this returns the entity with
            // that id.
            queryStr += " AND id = $0"
            queryArgs.add(currentParentId)
        }

        return realm.query<ModuleWrapperEntity>(queryStr, *queryArgs.toTypedArray()).find().firstOrNull()
    }
}
