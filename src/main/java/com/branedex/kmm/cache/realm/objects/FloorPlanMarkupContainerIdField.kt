/*
 * File-private object forwarding KMutableProperty1 to WorkOrderEntity::floorPlanMarkupContainerId,
 * nullable String.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

private object FloorPlanMarkupContainerIdField : KMutableProperty1<WorkOrderEntity, String?> by WorkOrderEntity::floorPlanMarkupContainerId
