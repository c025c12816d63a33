/*
 * Reads PMTaskStepsFormContainerEntity rows from the DaoBase realm. Counting and getAll cover
 * every row through TRUEPREDICATE, and getByIdExposed binds the id as $0. The query and first
 * methods both start from "id != nil" and bind a non-empty itemId as $0. The query method matches
 * that value against parentId and returns every match, while first matches it against id and
 * returns at most one entity.
 */
package com.branedex.kmm.cache.realm.dao.pmsteeps

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.PMTaskStepsFormContainerEntity
import com.branedex.kmm.cache.realm.objects.PMTaskStepsFormContainerEntityFactory
import com.branedex.kmm.common.params.PMTaskStepsFormContainerParams
import com.branedex.kmm.core.interfaces.data.PMTaskStepsFormContainer
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults
import logging.Logger

class PMTaskStepsFormContainerDaoImpl(logger: Logger, realm: Realm) :
    DaoBase<PMTaskStepsFormContainer, PMTaskStepsFormContainerEntity, PMTaskStepsFormContainerParams>(
        logger,
        realm,
    ), PMTaskStepsFormContainerDao {

    override fun countAllExposed(params: PMTaskStepsFormContainerParams?): Long {
        return realm.query(clazz = PMTaskStepsFormContainerEntity::class, query = "TRUEPREDICATE")
            .count().find()
    }

    override val factory
        get() = PMTaskStepsFormContainerEntityFactory()

    override fun getItemsByQuery(
        query: String,
        typedRealm: TypedRealm?
    ): RealmResults<PMTaskStepsFormContainerEntity> {
        // A supplied TypedRealm is used instead of this DAO's realm, and null falls back to the
        // DAO's realm.
        val realm = typedRealm ?: this.realm
        return realm.query(PMTaskStepsFormContainerEntity::class, query).find()
    }

    override fun getAll(): RealmResults<PMTaskStepsFormContainerEntity> {
        return realm.query(PMTaskStepsFormContainerEntity::class, "TRUEPREDICATE").find()
    }

    override fun getByIdExposed(id: String): PMTaskStepsFormContainerEntity? {
        // first() limits the query to one result, so find() returns null when no entity has this
        // id.
        return realm.query(PMTaskStepsFormContainerEntity::class, "id = $0", id).first().find()
    }

    override fun query(params: PMTaskStepsFormContainerParams?): RealmResults<PMTaskStepsFormContainerEntity> {
        var query = "id != nil"
        val args = mutableListOf<Any?>()
        if (params != null) {
            if (!params.itemId.isNullOrEmpty()) {
                // The id is passed as a query argument, not spliced into the query text
                query = "id != nil" + " AND " + "parentId = \$0"
                args.add(params.itemId)
            }
        }
        // With null params or an empty itemId, no args are bound and every entity with an id is
        // returned.
        return realm.query(PMTaskStepsFormContainerEntity::class, query, *args.toTypedArray()).find()
    }

    override fun first(params: PMTaskStepsFormContainerParams?): PMTaskStepsFormContainerEntity? {
        var query = "id != nil"
        val args = mutableListOf<Any?>()
        if (params != null) {
            if (!params.itemId.isNullOrEmpty()) {
                query = "id != nil" + " AND " + "id = \$0"
                args.add(params.itemId)
            }
        }
        // Results are fully found before firstOrNull, which yields null when nothing matches.
        return realm.query(PMTaskStepsFormContainerEntity::class, query, *args.toTypedArray()).find().firstOrNull()
    }
}
