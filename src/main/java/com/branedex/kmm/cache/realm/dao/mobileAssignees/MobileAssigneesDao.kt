/*
 * Declares the cache access contract for mobile assignees. It extends DaoEntity with a suspend
 * lookup of an assignable user by id, which yields null when nothing matches.
 */
package com.branedex.kmm.cache.realm.dao.mobileAssignees

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.AssignableUserEntity
import com.branedex.kmm.cache.realm.objects.MobileAssigneesEntity
import com.branedex.kmm.common.params.MobileAssigneesParams
import com.branedex.kmm.core.interfaces.data.MobileAssignees

interface MobileAssigneesDao : DaoEntity<MobileAssignees, MobileAssigneesEntity, MobileAssigneesParams> {
    suspend fun getAssignableUser(id: String?): AssignableUserEntity?
}
