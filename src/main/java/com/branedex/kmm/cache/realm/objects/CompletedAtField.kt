/*
 * File-private object delegating KMutableProperty1 to WorkOrderEntity::completedAt, a nullable
 * String.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

private object CompletedAtField : KMutableProperty1<WorkOrderEntity, String?> by WorkOrderEntity::completedAt
