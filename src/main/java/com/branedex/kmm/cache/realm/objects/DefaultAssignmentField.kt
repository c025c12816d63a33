/*
 * File-private object delegating KMutableProperty1 to WorkOrderEntity::defaultAssignment, a
 * nullable Boolean.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

private object DefaultAssignmentField : KMutableProperty1<WorkOrderEntity, Boolean?> by WorkOrderEntity::defaultAssignment
