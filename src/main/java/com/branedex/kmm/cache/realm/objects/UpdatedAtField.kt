package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

/**
 * Nullable String; every interface member forwards to the updatedAt reference.
 */
private object UpdatedAtField : KMutableProperty1<WorkOrderEntity, String?> by WorkOrderEntity::updatedAt
