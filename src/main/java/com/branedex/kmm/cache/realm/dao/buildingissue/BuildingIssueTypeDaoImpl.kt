/*
 * Reads BuildingIssueTypeEntity objects from Realm for the BuildingIssueType Dao, giving DaoBase
 * the entity type, factory and queries. query builds a predicate from optional params in a fixed
 * order: building id alternatives, a prefix match on identifier, SORT, then LIMIT. It binds the
 * ids and the name pattern as positional arguments. first reuses query and takes its first result.
 */
package com.branedex.kmm.cache.realm.dao.buildingissue

import io.realm.kotlin.ext.query
import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.BuildingIssueTypeEntity
import com.branedex.kmm.cache.realm.objects.BuildingIssueTypeEntityFactory
import com.branedex.kmm.common.params.BuildingIssueTypeParams
import com.branedex.kmm.core.interfaces.data.BuildingIssueType

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.query.RealmResults

import logging.Logger

class BuildingIssueTypeDaoImpl (
    logger: Logger,
    realm: Realm
): DaoBase<BuildingIssueType, BuildingIssueTypeEntity, BuildingIssueTypeParams>(logger, realm), BuildingIssueTypeDao {
    override fun countAllExposed(params: BuildingIssueTypeParams?): Long {
        return realm.query<BuildingIssueTypeEntity>("TRUEPREDICATE").count().find()
    }

    override val factory
        get() = BuildingIssueTypeEntityFactory()

    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<BuildingIssueTypeEntity> {
        // Falls back to the DAO's own realm when no TypedRealm is given.
        val realm = typedRealm ?: this.realm
        return realm.query<BuildingIssueTypeEntity>(query).find()
    }

    override fun getAll(): RealmResults<BuildingIssueTypeEntity> {
        return realm.query<BuildingIssueTypeEntity>("TRUEPREDICATE").find()
    }

    override fun getByIdExposed(id: String): BuildingIssueTypeEntity? {
        return realm.query<BuildingIssueTypeEntity>("id = \$0", id).first().find()
    }

    override fun query(params: BuildingIssueTypeParams?): RealmResults<BuildingIssueTypeEntity> {
        var query = "id != nil"
        // Building ids and the name pattern are passed as query arguments rather than spliced into the query text
        val queryArgs = mutableListOf<Any?>()

        params?.apply {
            val ids = this.buildingIds
            if (!ids.isNullOrEmpty()) {
                // The ids take placeholders from $0 onward, because queryArgs is still empty at
                // this point.
                query += " AND (${ids.indices.joinToString(separator = " OR ") { "buildingId = \$${queryArgs.size + it}" }})"
                queryArgs.addAll(ids)
            }
            if (!this.nameLike.isNullOrEmpty()) {
                // The pattern takes the next free placeholder: $2 after two ids, or $0 when there
                // are no ids. The trailing * makes it a prefix match.
                query += " AND identifier LIKE \$${queryArgs.size}"
                queryArgs.add("${this.nameLike}*")
            }
            this.sort?.let {
                query += " SORT(${it.realmField} ${this.order.name}) "
            }
            if (this.limit > 0 && this.offset <= 0) {
                // LIMIT applies only when limit is positive and offset is zero or less.
                query += " LIMIT($limit)"
            }
        }

        return realm.query<BuildingIssueTypeEntity>(query, *queryArgs.toTypedArray()).find()
    }

    override fun first(params: BuildingIssueTypeParams?): BuildingIssueTypeEntity? {
        return query(params).firstOrNull()
    }
}
