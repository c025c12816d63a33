package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.global.ModuleType
import com.branedex.kmm.core.interfaces.data.BusinessObject

/**
 * type is derived from item once, at construction, unless it is passed explicitly.
 */
data class UnSyncedLocalChangeHistoryEntity(
    val id: String,
    val retryExhausted: Boolean,
    val errorMessage: String?,
    val item: LocalChangeHistoryEntity,
    val parentId: String,
    val childId: String? = null,
    val parentType: ModuleType,
    val type: EntityType = getLocalChangeType(item),
    var parentLabel: String? = null,
    var childName: String? = null,
    var parentEntity: BusinessObject? = null,
) {
    /**
     * The form the DAO's flows use: the id, the error message and whether the retries are used up
     * (three or more) are read off the record itself.
     */
    constructor(item: LocalChangeHistoryEntity, parentType: ModuleType, parentId: String?, childId: String?) :
        this(item.id ?: "", item.retryCount >= 3, item.errorMsg, item, parentId ?: "", childId, parentType)
}
