/*
 * Declares the Permissions data-access contract by reusing the generic Dao, with no members of its
 * own.
 */
package com.branedex.kmm.cache.realm.dao.permission

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.Permissions

interface PermissionsDao : Dao<Permissions>
