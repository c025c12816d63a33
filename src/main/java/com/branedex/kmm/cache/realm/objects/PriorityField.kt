/*
 * File-private object delegating KMutableProperty1 to WorkOrderEntity::priority, a nullable Int.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

private object PriorityField : KMutableProperty1<WorkOrderEntity, Int?> by WorkOrderEntity::priority
