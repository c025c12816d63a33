/*
 * File-private object delegating KMutableProperty1 to WorkOrderEntity::assignedAt, a nullable
 * String.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

private object AssignedAtField : KMutableProperty1<WorkOrderEntity, String?> by WorkOrderEntity::assignedAt
