/*
 * Keeps a record of a local change in Realm: which entity and field changed, the previous value,
 * an error message, a status, a retry counter and a timestamp. update merges a LocalChangeHistory
 * into it and has no nested entities, so it never touches realmContext. The secondary constructor
 * runs update on a blank entity.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.LocalChangeHistory
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

open class LocalChangeHistoryEntity() : IsUpsertable<LocalChangeHistory, LocalChangeHistoryEntity>(), LocalChangeHistory, RealmObject {

    constructor(item: LocalChangeHistory) : this() {
        update(item)
    }

    override var entityName: String? = null
    override var childId: String? = null
    override var subChildId: String? = null
    override var parentId: String? = null
    override var fieldName: String? = null
    override var previousFieldValue: String? = null
    override var errorMsg: String? = null
    /**
     * timestamp is a nullable Long, so 0 is non-null and overwrites; only null is skipped.
     */
    override var timestamp: Long? = null
    override var recordStatus: String? = null
    /**
     * Non-null with a default of 0, and update copies it without a presence check.
     */
    override var retryCount: Int = 0
    override var userEmail: String? = null
    /**
     * Stored as "_id", the name the DAO's queries use.
     */
    @PersistedName("_id")
    @PrimaryKey
    override var id: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: LocalChangeHistory, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (!item.entityName.isNullOrEmpty()) entityName = item.entityName
        if (!item.childId.isNullOrEmpty()) childId = item.childId
        if (!item.subChildId.isNullOrEmpty()) subChildId = item.subChildId
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
        if (!item.fieldName.isNullOrEmpty()) fieldName = item.fieldName
        if (!item.previousFieldValue.isNullOrEmpty()) previousFieldValue = item.previousFieldValue
        if (!item.errorMsg.isNullOrEmpty()) errorMsg = item.errorMsg
        if (item.timestamp != null) timestamp = item.timestamp
        if (!item.recordStatus.isNullOrEmpty()) recordStatus = item.recordStatus
        // Copied unconditionally, so an item carrying 0 resets a stored count: stored 3 and item 0
        // leave 0.
        retryCount = item.retryCount
        if (!item.userEmail.isNullOrEmpty()) userEmail = item.userEmail
    }
}
