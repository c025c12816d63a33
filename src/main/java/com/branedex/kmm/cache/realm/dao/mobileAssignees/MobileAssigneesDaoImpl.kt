/*
 * Reads mobile assignee entities, and assignable users by id, from a Realm database on top of
 * DaoBase. query and first narrow results by building when params carry ids, while countAllExposed
 * counts every stored entity whatever the params. Building filters are built as query text, but id
 * lookups bind their value as a $0 argument.
 */
package com.branedex.kmm.cache.realm.dao.mobileAssignees

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.AssignableUserEntity
import com.branedex.kmm.cache.realm.objects.MobileAssigneesEntity
import com.branedex.kmm.cache.realm.objects.MobileAssigneesEntityFactory
import com.branedex.kmm.common.params.MobileAssigneesParams
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

class MobileAssigneesDaoImpl(
    logger: Logger,
    realm: Realm
) : DaoBase<MobileAssignees, MobileAssigneesEntity, MobileAssigneesParams>(logger, realm),
    MobileAssigneesDao {
    override val factory: MobileAssigneesEntityFactory
        get() = MobileAssigneesEntityFactory()

    override fun getItemsByQuery(
        query: String,
        realm: TypedRealm?,
    ): RealmResults<MobileAssigneesEntity> {
        // A TypedRealm passed in takes precedence over the DAO's own realm.
        val realm = realm ?: this.realm
        return realm.query<MobileAssigneesEntity>(query).find()
    }

    override fun getAll(): RealmResults<MobileAssigneesEntity> {
        return realm.query<MobileAssigneesEntity>("TRUEPREDICATE").find()
    }

    override fun getByIdExposed(id: String): MobileAssigneesEntity? {
        return realm.query<MobileAssigneesEntity>("id = \$0", id).first().find()
    }

    override fun countAllExposed(params: MobileAssigneesParams?): Long {
        return realm.query<MobileAssigneesEntity>("TRUEPREDICATE").count().find()
    }

    override suspend fun getAssignableUser(id: String?): AssignableUserEntity? {
        // first().find() yields null when no assignable user has this id.
        return realm.query<AssignableUserEntity>("id = \$0", id).first().find()
    }

    override fun query(params: MobileAssigneesParams?): RealmResults<MobileAssigneesEntity> {
        // Null params or an empty buildingIds list both fall back to matching every entity that
        // has an id.
        val queryString = if (!params?.buildingIds.isNullOrEmpty()) {
            // For buildingIds ["a","b"], joinToString gives 'a','b', so the filter becomes
            // buildingId IN {'a','b'}.
            val buildingIds = params?.buildingIds?.joinToString("','", "'", "'")
            "id != null AND buildingId IN {$buildingIds}"
        } else {
            "id != null"
        }
        return realm.query<MobileAssigneesEntity>(queryString).find()
    }

    override fun first(params: MobileAssigneesParams?): MobileAssigneesEntity? {
        val itemId = params?.itemId
        // itemId is compared with buildingId, so the result is the first assignee found in that
        // building.
        val results = if (!itemId.isNullOrEmpty()) {
            realm.query<MobileAssigneesEntity>("id != null AND buildingId = \$0", itemId).find()
        } else {
            realm.query<MobileAssigneesEntity>("id != null").find()
        }
        return results.firstOrNull()
    }
}
