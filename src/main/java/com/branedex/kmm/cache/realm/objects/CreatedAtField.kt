package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

/**
 * Nullable String, as WorkOrderEntity declares createdAt.
 */
private object CreatedAtField : KMutableProperty1<WorkOrderEntity, String?> by WorkOrderEntity::createdAt
