package com.branedex.kmm.cache.realm.dao.user

import com.branedex.kmm.cache.realm.dao.DaoEntity
import com.branedex.kmm.cache.realm.objects.CurrentUserEntity
import com.branedex.kmm.common.params.CurrentUserParams
import com.branedex.kmm.core.interfaces.data.CurrentUser

/**
 * Cache access for the current user, adding removal and lookup by any field to the generic entity
 * operations.
 */
interface UserDao : DaoEntity<CurrentUser, CurrentUserEntity, CurrentUserParams> {
    /**
     * Removes the stored current user from the database.
     *
     * @return false if no user was found, true otherwise.
     */
    suspend fun removeCurrentUser(): Boolean

    /**
     * Retrieves a single instance of a [CurrentUserEntity] by custom field.
     *
     * @param fieldName The name of the field to match.
     * @param fieldValue The value the field must have.
     * @return A [CurrentUserEntity] object or null.
     * */
    suspend fun getCurrentUserBy(
        fieldName: String,
        fieldValue: String,
    ): CurrentUser?
}
