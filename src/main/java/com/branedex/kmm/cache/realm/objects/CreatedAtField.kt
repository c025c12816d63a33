package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

/**
 * Non-null String type, so setting createdAt through this never accepts null.
 */
private object CreatedAtField : KMutableProperty1<WorkOrderEntity, String> by WorkOrderEntity::createdAt
