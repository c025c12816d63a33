/*
 * Reads module entities from a Realm database on top of DaoBase and supplies the factory and query
 * hooks that DaoBase needs. query narrows modules to the children of a parent when itemId is set
 * and may cap how many are returned. first looks up a single module by its own id.
 */
package com.branedex.kmm.cache.realm.dao.module

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.ModuleEntity
import com.branedex.kmm.cache.realm.objects.ModuleEntityFactory
import com.branedex.kmm.common.params.ModuleParams
import com.branedex.kmm.core.interfaces.data.Module
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

class ModuleDaoImpl(
    logger: Logger,
    realm: Realm
) : DaoBase<Module, ModuleEntity, ModuleParams>(logger, realm),
    ModuleDao {
    override fun countAllExposed(params: ModuleParams?): Long {
        // count() runs in the database and ignores any params.
        return realm.query<ModuleEntity>("TRUEPREDICATE").count().find()
    }

    override val factory: ModuleEntityFactory
        get() = ModuleEntityFactory()

    override fun getItemsByQuery(query: String, realm: TypedRealm?): RealmResults<ModuleEntity> {
        // A TypedRealm passed in takes precedence over the DAO's own realm.
        val realm = realm ?: this.realm
        return realm.query<ModuleEntity>(query).find()
    }

    override fun getAll(): RealmResults<ModuleEntity> {
        return realm.query<ModuleEntity>("TRUEPREDICATE").find()
    }

    override fun getByIdExposed(id: String): ModuleEntity? {
        return realm.query<ModuleEntity>("id = \$0", id).first().find()
    }

    override fun query(params: ModuleParams?): RealmResults<ModuleEntity> {
        var queryString = "id != null"
        // The arguments stay empty unless a parent filter is added, which keeps the $0 placeholder
        // and the spread args in step.
        var args = emptyArray<Any?>()
        params?.let {
            val itemId = it.itemId
            if (!itemId.isNullOrEmpty()) {
                queryString = "id != null AND parentId = \$0"
                args = arrayOf<Any?>(itemId)
            }
            // The limit is only applied when no offset is requested
            if (it.limit > 0 && it.offset <= 0) {
                // With limit 20 and offset 0 the query becomes id != null LIMIT(20); with offset
                // 5, nothing is appended.
                queryString += " LIMIT(${it.limit})"
            }
        }
        return realm.query<ModuleEntity>(queryString, *args).find()
    }

    override fun first(params: ModuleParams?): ModuleEntity? {
        val itemId = params?.itemId
        // Null params or an empty itemId return the first module that has any id.
        val results = if (!itemId.isNullOrEmpty()) {
            realm.query<ModuleEntity>("id != null AND id = \$0", itemId).find()
        } else {
            realm.query<ModuleEntity>("id != null").find()
        }
        return results.firstOrNull()
    }
}
