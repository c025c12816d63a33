/*
 * File-private object delegating KMutableProperty1 to WorkOrderEntity::totalLaborCost, a nullable
 * Double.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

private object TotalLaborCostField : KMutableProperty1<WorkOrderEntity, Double?> by WorkOrderEntity::totalLaborCost
