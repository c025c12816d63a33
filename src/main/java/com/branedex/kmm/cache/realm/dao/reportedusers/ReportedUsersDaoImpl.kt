/*
 * Reads reported users, stored as SimplePersonEntity, from Realm for DaoBase's generic lookups.
 * Count, getAll and query return every stored person whatever the params, while getByIdExposed
 * matches on the id field.
 */
package com.branedex.kmm.cache.realm.dao.reportedusers

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.SimplePersonEntity
import com.branedex.kmm.cache.realm.objects.SimplePersonEntityFactory
import com.branedex.kmm.common.params.ReportedByUserParams
import com.branedex.kmm.core.interfaces.data.SimplePerson
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

class ReportedUsersDaoImpl(logger: Logger, realm: Realm) :
        DaoBase<SimplePerson, SimplePersonEntity, ReportedByUserParams>(logger, realm), ReportedUsersDao {

    override val factory: SimplePersonEntityFactory
        get() = SimplePersonEntityFactory()

    /**
     * Runs the raw query on the passed realm, or on the DAO's own realm when none is given.
     */
    override fun getItemsByQuery(query: String, realm: TypedRealm?): RealmResults<SimplePersonEntity> =
            (realm ?: super.realm).query<SimplePersonEntity>(query).find()

    override fun countAllExposed(params: ReportedByUserParams?) = realm.query<SimplePersonEntity>("TRUEPREDICATE").count().find()

    override fun getAll() = realm.query<SimplePersonEntity>("TRUEPREDICATE").find()

    /**
     * first() yields null when no person has this id.
     */
    override fun getByIdExposed(id: String) = realm.query<SimplePersonEntity>("id = $0", id).first().find()


    override fun query(params: ReportedByUserParams?) = realm.query<SimplePersonEntity>("TRUEPREDICATE").find()

    /**
     * Returns null for any params, including ones naming an item.
     */
    override fun first(params: ReportedByUserParams?): SimplePersonEntity? = null

}
