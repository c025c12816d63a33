/*
 * Turns a CurrentUser into a CurrentUserEntity and copies it into the realm during a write.
 * UpdatePolicy.ALL overwrites an existing row with the same primary key, and the managed entity is
 * returned.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.CurrentUserEntity
import com.branedex.kmm.core.interfaces.data.CurrentUser
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy

internal class CurrentUserInserter(private val currentUser: CurrentUser) : (MutableRealm) -> CurrentUserEntity {

    override fun invoke(write: MutableRealm): CurrentUserEntity {
        return write.copyToRealm(CurrentUserEntity(currentUser), UpdatePolicy.ALL)
    }
}
