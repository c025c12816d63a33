/*
 * Helpers that read the current user's role from its permission groups and copy its identity into
 * a plain person entity.
 */
package com.branedex.kmm.utils

import com.branedex.kmm.cache.realm.objects.SimplePersonEntity
import com.branedex.kmm.core.global.UserType
import com.branedex.kmm.core.interfaces.data.CurrentUser
import com.branedex.kmm.core.interfaces.data.SimplePerson

object UserUtils {

    fun CurrentUser.isEngineer(): Boolean {
        // A null group list, or no matching group, gives false. Names are lowercased before
        // lookup, so case in the group name doesn't matter.
        this.permissionGroups?.forEach {
            if (it.name?.lowercase()?.let { name -> UserType.getByName(name) } == UserType.CHIEF_ENGINEER ||
                    it.name?.lowercase()?.let { name -> UserType.getByName(name) } == UserType.ENGINEER) {
                return true
            }
        }
        return false
    }

    fun getSimplePersonEntityFromCurrentUser(user: CurrentUser): SimplePerson {
        // Only id, name and email are copied into a new entity, which is returned through the
        // SimplePerson type.
        val entity = SimplePersonEntity().apply {
            this.id = user.id
            this.name = user.name
            this.email = user.email
        }
        return entity
    }
}
