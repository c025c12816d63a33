/*
 * Reads SimplePersonEntity objects from a Realm via DaoBase. Counting, full listing, id lookup and
 * raw-query access are each built as a Realm query on the injected realm.
 */
package com.branedex.kmm.cache.realm.dao.simpleperson

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.SimplePersonEntity
import com.branedex.kmm.cache.realm.objects.SimplePersonEntityFactory
import com.branedex.kmm.common.params.SimplePersonParams
import com.branedex.kmm.core.interfaces.data.SimplePerson
import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults
import logging.Logger

class SimplePersonDaoImpl(
    logger: Logger, realm: Realm
) : DaoBase<SimplePerson, SimplePersonEntity, SimplePersonParams>(logger, realm),
    SimplePersonDao {

    /**
     * Counts every stored entity, and params are not consulted.
     */
    override fun countAllExposed(params: SimplePersonParams?): Long =
        realm.query<SimplePersonEntity>("TRUEPREDICATE").count().find()


    /**
     * Each access constructs a fresh SimplePersonEntityFactory.
     */
    override val factory: SimplePersonEntityFactory get() = SimplePersonEntityFactory()

    /**
     * Runs the caller's query string on the given realm, or on this DAO's realm when none is
     * passed.
     */
    override fun getItemsByQuery(
        query: String,
        realm: TypedRealm?
    ): RealmResults<SimplePersonEntity> =
        (realm ?: this.realm).query<SimplePersonEntity>(query).find()

    override fun getAll(): RealmResults<SimplePersonEntity> =
        realm.query<SimplePersonEntity>("TRUEPREDICATE").find()

    /**
     * Binds the id as a query argument and yields null when no entity has it.
     */
    override fun getByIdExposed(id: String): SimplePersonEntity? =
        realm.query<SimplePersonEntity>("id = $0", id).first().find()

    override fun query(params: SimplePersonParams?): RealmResults<SimplePersonEntity> =
        TODO("Not yet implemented")

    override fun first(params: SimplePersonParams?): SimplePersonEntity? =
        TODO("Not yet implemented")
}
