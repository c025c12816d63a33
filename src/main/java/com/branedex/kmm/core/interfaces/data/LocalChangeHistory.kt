/*
 * Records one change to an entity field with its previous value, status, error message, timestamp
 * and user.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasId

interface LocalChangeHistory : BusinessObject, HasId {
    val entityName: String?
    val childId: String?
    val subChildId: String?
    val parentId: String?
    val fieldName: String?
    val previousFieldValue: String?
    val errorMsg: String?
    val timestamp: Long?
    val recordStatus: String?
    val retryCount: Int
    val userEmail: String?
}
