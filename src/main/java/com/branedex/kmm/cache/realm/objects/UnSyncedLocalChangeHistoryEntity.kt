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
)
