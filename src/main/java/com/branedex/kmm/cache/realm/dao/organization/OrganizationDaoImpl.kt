/*
 * Realm-backed DAO for OrganizationEntity objects on top of DaoBase. query turns
 * OrganizationParams into one Realm query string with an optional prefix filter, sort and limit.
 * first reuses query, so both apply the same rules.
 */
package com.branedex.kmm.cache.realm.dao.organization

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.OrganizationEntity
import com.branedex.kmm.cache.realm.objects.OrganizationEntityFactory
import com.branedex.kmm.common.params.OrganizationParams
import com.branedex.kmm.core.interfaces.data.Organization
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

public class OrganizationDaoImpl(
    logger: Logger,
    realm: Realm,
) : DaoBase<Organization, OrganizationEntity, OrganizationParams>(logger, realm), OrganizationDao {

    /**
     * Counts every organization and ignores params.
     */
    override fun countAllExposed(params : OrganizationParams?) =
        realm.query<OrganizationEntity>().count().find()

    override val factory: OrganizationEntityFactory
        get() = OrganizationEntityFactory()

    override fun getItemsByQuery(
        query : String,
        realm : TypedRealm?,
    ) = (realm ?: this@OrganizationDaoImpl.realm).query<OrganizationEntity>(query).find()

    override fun getAll() = realm.query<OrganizationEntity>().find()

    /**
     * Returns the organization with this id, or null if there is none.
     */
    override fun getByIdExposed(id: String) = realm.query<OrganizationEntity>("id = $0", id).first().find()

    override fun query(params : OrganizationParams?): RealmResults<OrganizationEntity> {
        var queryStr = "id != nil"
        val queryArgs = mutableListOf<Any?>()
        val nameLike = params?.nameLike
        if (params != null && nameLike != null && nameLike.isNotEmpty()) {
            // The trailing * makes LIKE a prefix match: nameLike "Acm" becomes "Acm*", which
            // matches identifiers starting with Acm.
            queryStr += " AND identifier LIKE $0"
            queryArgs.add("${params.nameLike}*")
        }

        // Sorts by the field that params.sort maps to, in the direction named by params.order;
        // this clause is added before any LIMIT.
        if (params?.sort != null) {
            queryStr += " SORT(${params.sort?.realmField} ${params.order.name}) "
        }

        // The limit is skipped whenever offset is positive, so paged requests return every match.
        if (params != null && params.limit > 0 && params.offset <= 0) {
            queryStr += " LIMIT(${params.limit})"
        }

        return realm.query<OrganizationEntity>(queryStr, *queryArgs.toTypedArray()).find()
    }

    /**
     * Takes the first entity under the same filter, sort and limit as query, or null when nothing
     * matches.
     */
    override fun first(params : OrganizationParams?): OrganizationEntity? {
        return query(params).firstOrNull()
    }
}
