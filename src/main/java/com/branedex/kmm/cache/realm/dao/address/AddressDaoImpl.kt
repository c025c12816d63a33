/*
 * Reads AddressEntity rows from the Realm held by DaoBase, turning optional AddressParams into
 * Realm query strings. Every read runs at once through find(). Only getItemsByQuery can run
 * against a TypedRealm the caller supplies.
 */
package com.branedex.kmm.cache.realm.dao.address

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.AddressEntity
import com.branedex.kmm.cache.realm.objects.AddressEntityFactory
import com.branedex.kmm.common.params.AddressParams
import com.branedex.kmm.core.interfaces.data.Address

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults

import logging.Logger

class AddressDaoImpl(logger: Logger, realm: Realm) : DaoBase<Address, AddressEntity, AddressParams>(logger, realm), AddressDao {

    override val factory: AddressEntityFactory
        get() = AddressEntityFactory()

    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<AddressEntity> {
        // A null typedRealm falls back to this DAO's own realm, and the query string runs with no
        // bound arguments.
        val realmToUse = typedRealm ?: realm
        return realmToUse.query<AddressEntity>(query).find()
    }

    override fun countAllExposed(params: AddressParams?): Long {
        // TRUEPREDICATE matches every row, so the count is the same whatever params holds.
        return realm.query<AddressEntity>("TRUEPREDICATE").count().find()
    }

    override fun getAll() = realm.query<AddressEntity>("TRUEPREDICATE").find()
    override fun getByIdExposed(id: String) = realm.query<AddressEntity>("id = $0", id).first().find()
    override fun query(params: AddressParams?): RealmResults<AddressEntity> {
        val itemId = params?.itemId
        val whereQuery = if (itemId != null) "id = $0" else "TRUEPREDICATE"
        return realm.query<AddressEntity>(whereQuery, *listOfNotNull(itemId).toTypedArray()).find()
    }

    override fun first(params: AddressParams?): AddressEntity? {
        val itemId = params?.itemId
        val whereQuery = if (itemId != null) "id = $0" else "TRUEPREDICATE"
        // An empty itemId still counts as set and filters on id = "". A null itemId falls through
        // to TRUEPREDICATE, so the first stored row comes back.
        return realm.query<AddressEntity>(whereQuery, *listOfNotNull(itemId).toTypedArray()).find().firstOrNull()
    }
}
