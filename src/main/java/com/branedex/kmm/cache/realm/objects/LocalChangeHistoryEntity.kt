package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.LocalChangeHistory
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

open class LocalChangeHistoryEntity() : IsUpsertable<LocalChangeHistory, LocalChangeHistoryEntity>(), LocalChangeHistory, RealmObject {

    constructor(item: LocalChangeHistory) : this() {
        update(item)
    }

    override var entityName: String = ""
    override var childId: String = ""
    override var subChildId: String = ""
    override var parentId: String? = null
    override var fieldName: String? = null
    override var previousFieldValue: String = ""
    override var errorMsg: String = ""
    override var timestamp: Long? = null
    override var recordStatus: String = ""
    override var retryCount: Int = 0
    override var userEmail: String = ""
    @PrimaryKey
    override var id: String? = null

    /**
     * Null or empty values never overwrite stored fields, so a partial item keeps existing data;
     * id changes only when updateId is set.
     */
    override fun update(item: LocalChangeHistory, updateId: Boolean) {
        if (updateId && !item.id.isNullOrEmpty()) id = item.id
        if (item.entityName.isNotEmpty()) entityName = item.entityName
        if (item.childId.isNotEmpty()) childId = item.childId
        if (item.subChildId.isNotEmpty()) subChildId = item.subChildId
        if (!item.parentId.isNullOrEmpty()) parentId = item.parentId
        if (!item.fieldName.isNullOrEmpty()) fieldName = item.fieldName
        if (item.previousFieldValue.isNotEmpty()) previousFieldValue = item.previousFieldValue
        if (item.errorMsg.isNotEmpty()) errorMsg = item.errorMsg
        if (item.timestamp != null) timestamp = item.timestamp
        if (item.recordStatus.isNotEmpty()) recordStatus = item.recordStatus
        retryCount = item.retryCount
        if (item.userEmail.isNotEmpty()) userEmail = item.userEmail
    }
}
