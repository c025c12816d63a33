/*
 * Stores an AccountRight as a Realm object keyed by id, taking its id and permissions from any
 * AccountRight through update; the secondary constructor creates an entity and fills it in one
 * step.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.AccountRight
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import org.mongodb.kbson.ObjectId
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

@Suppress("kotlin:S5364")
class AccountRightEntity() : IsUpsertable<AccountRight, AccountRightEntity>(), AccountRight,
    RealmObject {
    constructor(accountRight: AccountRight) : this() {
        update(accountRight)
    }

    @PrimaryKey
    override var id: String? = null
    override var permissions: RealmList<String> = realmListOf()

    override fun update(item: AccountRight, upsert: Boolean) {
        if (upsert) {
            // The id changes only when upsert is true and the incoming id is non-empty; otherwise
            // the current id stays.
            if (!item.id.isNullOrEmpty()) {
                id = item.id ?: ObjectId().toHexString()
            }
        }

        // A null or empty incoming list leaves the current permissions unchanged rather than
        // clearing them; a non-empty one replaces them.
        if (!item.permissions.isNullOrEmpty()) {
            val itemPermissions = item.permissions
            permissions = itemPermissions?.toRealmList() ?: realmListOf()
        }
    }
}
