/*
 * Realm-backed DAO for OrgTenantEntity objects on top of DaoBase. query builds a Realm query
 * string from OrgTenantParams: an optional name search, then a fixed ascending sort on the default
 * field, then an optional limit. The count, fetch-all and by-id methods read the whole table
 * without params.
 */
package com.branedex.kmm.cache.realm.dao.orgtenant

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.OrgTenantEntity
import com.branedex.kmm.cache.realm.objects.OrgTenantEntityFactory
import com.branedex.kmm.common.params.OrgTenantParams
import com.branedex.kmm.common.sort.SortBy
import com.branedex.kmm.common.sort.SortOrder
import com.branedex.kmm.core.interfaces.data.OrgTenant
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

public class OrgTenantDaoImpl(
    logger: Logger,
    realm: Realm,
) : DaoBase<OrgTenant, OrgTenantEntity, OrgTenantParams>(logger, realm), OrgTenantDao {

    /**
     * Counts every tenant and ignores params.
     */
    override fun countAllExposed(params : OrgTenantParams?) =
        realm.query<OrgTenantEntity>().count().find()

    override val factory: OrgTenantEntityFactory
        get() = OrgTenantEntityFactory()

    /**
     * Uses the realm passed in, or this DAO's own realm when it is null, and runs the query string
     * with no arguments.
     */
    override fun getItemsByQuery(
        query : String,
        realm : TypedRealm?,
    ) = (realm ?: this@OrgTenantDaoImpl.realm).query<OrgTenantEntity>(query).find()

    override fun getAll() = realm.query<OrgTenantEntity>().find()

    override fun getByIdExposed(id: String) = realm.query<OrgTenantEntity>("id = $0", id).first().find()

    override fun query(params : OrgTenantParams?): RealmResults<OrgTenantEntity> {
        var queryStr = "id != nil"
        val queryArgs = mutableListOf<Any?>()
        // contains[c] is a case-insensitive substring match, so searchText "ten" matches a name
        // such as "Main Tenant".
        if (params != null && params.searchText?.isNotEmpty() == true) {
            queryStr += " AND name contains[c] $0"
            queryArgs.add(params.searchText)
        }

        // Always sorts ascending by the default field; params carries no sort choice into this
        // query.
        queryStr += " SORT(${SortBy.getDefault().realmField} ${SortOrder.ASCENDING.key})"

        // Applies the limit only when offset is not positive; with a positive offset every match
        // is returned.
        if (params != null && params.limit > 0 && params.offset <= 0) {
            queryStr += " LIMIT(${params.limit})"
        }

        return if (queryStr.isEmpty()) {
            getAll()
        } else {
            realm.query<OrgTenantEntity>(queryStr, *queryArgs.toTypedArray()).find()
        }
    }

    override fun first(params : OrgTenantParams?): OrgTenantEntity? {
        return null
    }
}
