/*
 * File-private object delegating KMutableProperty1 to WorkOrderEntity::floorPlanId, a nullable
 * String.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

private object FloorPlanIdField : KMutableProperty1<WorkOrderEntity, String?> by WorkOrderEntity::floorPlanId
