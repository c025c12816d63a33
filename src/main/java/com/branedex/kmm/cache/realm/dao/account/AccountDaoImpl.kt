/*
 * Reads AccountEntity rows from the Realm held by DaoBase, turning optional AccountParams into
 * Realm query strings. Every read runs at once through find(). Only getItemsByQuery can run
 * against a TypedRealm the caller supplies.
 */
package com.branedex.kmm.cache.realm.dao.account

import com.branedex.kmm.cache.realm.dao.DaoBase
import com.branedex.kmm.cache.realm.objects.AccountEntity
import com.branedex.kmm.cache.realm.objects.AccountEntityFactory
import com.branedex.kmm.common.params.AccountParams
import com.branedex.kmm.core.interfaces.data.Account

import io.realm.kotlin.Realm
import io.realm.kotlin.TypedRealm
import io.realm.kotlin.ext.query
import io.realm.kotlin.query.RealmResults

import logging.Logger

class AccountDaoImpl(logger: Logger, realm: Realm) : DaoBase<Account, AccountEntity, AccountParams>(logger, realm), AccountDao {

    override val factory: AccountEntityFactory
        get() = AccountEntityFactory()

    override fun getItemsByQuery(query: String, typedRealm: TypedRealm?): RealmResults<AccountEntity> {
        // A null typedRealm falls back to this DAO's own realm, and the query string runs with no
        // bound arguments.
        val realmToUse = typedRealm ?: realm
        return realmToUse.query<AccountEntity>(query).find()
    }

    override fun countAllExposed(params: AccountParams?): Long {
        // TRUEPREDICATE matches every row, so the count is the same whatever params holds.
        return realm.query<AccountEntity>("TRUEPREDICATE").count().find()
    }

    override fun getAll() = realm.query<AccountEntity>("TRUEPREDICATE").find()
    override fun getByIdExposed(id: String) = realm.query<AccountEntity>("id = $0", id).first().find()
    override fun query(params: AccountParams?): RealmResults<AccountEntity> {
        val itemId = params?.itemId
        val whereQuery = if (itemId != null) "id = $0" else "TRUEPREDICATE"
        // listOfNotNull supplies one argument only when itemId is set, matching $0; for example,
        // itemId "a1" gives id = "a1", and null gives all rows.
        return realm.query<AccountEntity>(whereQuery, *listOfNotNull(itemId).toTypedArray()).find()
    }

    override fun first(params: AccountParams?): AccountEntity? {
        val itemId = params?.itemId
        val whereQuery = if (itemId != null) "id = $0" else "TRUEPREDICATE"
        return realm.query<AccountEntity>(whereQuery, *listOfNotNull(itemId).toTypedArray()).find().firstOrNull()
    }
}
