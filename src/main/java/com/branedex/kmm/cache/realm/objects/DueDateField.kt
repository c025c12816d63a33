/*
 * File-private object delegating KMutableProperty1 to WorkOrderEntity::dueDate, a nullable String.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

private object DueDateField : KMutableProperty1<WorkOrderEntity, String?> by WorkOrderEntity::dueDate
