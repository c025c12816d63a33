/*
 * Storage contract for AllAssignees as a plain Dao, marked @Priority.
 */
package com.branedex.kmm.cache.realm.dao.allassignees

import com.branedex.kmm.cache.realm.dao.Dao
import com.branedex.kmm.core.interfaces.data.AllAssignees

import shared.Priority

@Priority
interface AllAssigneesDao : Dao<AllAssignees>
