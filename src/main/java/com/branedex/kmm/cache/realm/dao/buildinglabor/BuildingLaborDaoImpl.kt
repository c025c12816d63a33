/*
 * Reads building labor rate entities from Realm for the DaoBase machinery, which gets a new entity
 * factory on each access. Lookups by id, counting and full listing run fixed queries. The query
 * method turns optional params into a Realm Query Language string with bound arguments, and first
 * takes the head of that result.
 */
package com.branedex.kmm.cache.realm.dao.buildinglabor

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.BuildingLaborRateEntity
import com.branedex.kmm.cache.realm.objects.BuildingLaborRateEntityFactory
import com.branedex.kmm.common.params.BuildingLaborRateParams
import com.branedex.kmm.core.interfaces.data.BuildingLaborRate
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

class BuildingLaborDaoImpl(logger: Logger, realm: Realm) :
    DaoBase<BuildingLaborRate, BuildingLaborRateEntity, BuildingLaborRateParams>(logger, realm),
    BuildingLaborDao {

    override val factory get() = BuildingLaborRateEntityFactory()

    override fun getAll(): RealmResults<BuildingLaborRateEntity> {
        return realm.query<BuildingLaborRateEntity>().find()
    }

    override fun getByIdExposed(id: String): BuildingLaborRateEntity? {
        return realm.query<BuildingLaborRateEntity>("id = $0", id).first().find()
    }

    override fun countAllExposed(params: BuildingLaborRateParams?): Long {
        return realm.query<BuildingLaborRateEntity>().count().find()
    }

    override fun query(params: BuildingLaborRateParams?): RealmResults<BuildingLaborRateEntity> {
        // This base filter matches every entity, so each optional clause can be appended with a
        // leading AND; with null params every entity is returned.
        var query = "id != nil"
        // Values bound to the query's $n placeholders
        val args = mutableListOf<Any?>()
        params?.let {
            if (!params.buildingIds.isNullOrEmpty()) {
                // Ids are written into the query as quoted literals, so ids a and b become
                // {'a','b'}.
                query += " AND buildingId IN {${
                    params.buildingIds?.joinToString(
                        "','",
                        "'",
                        "'"
                    )
                }}"
            }
            if (!params.nameLike.isNullOrEmpty()) {
                query += " AND identifier LIKE $0"
                // The trailing * makes LIKE a prefix match, so nameLike "Fac" matches identifiers
                // starting with Fac; $0 fits because this is the only argument ever bound.
                args.add("${params.nameLike}*")
            }
            if (params.sort != null) {
                query += " SORT(${params.sort?.realmField} ${params.order.name}) "
            }

            // LIMIT is added only when no offset is set: limit 20 with offset 0 ends the query in
            // LIMIT(20), while limit 20 with offset 5 applies no limit.
            if (params.limit > 0 && params.offset <= 0) {
                query += " LIMIT(${params.limit})"
            }
        }
        return realm.query<BuildingLaborRateEntity>(query, *args.toTypedArray()).find()
    }

    override fun first(params: BuildingLaborRateParams?): BuildingLaborRateEntity? {
        return query(params).firstOrNull()
    }

    override fun getItemsByQuery(
        query: String,
        customRealm: TypedRealm?
    ): RealmResults<BuildingLaborRateEntity> {
        // Queries the supplied realm when one is given, otherwise the DAO's own realm.
        val realmInstance = customRealm ?: realm
        return realmInstance.query<BuildingLaborRateEntity>(query).find()
    }

}
