/*
 * File-private object delegating KMutableProperty1 to WorkOrderEntity::status, a nullable String.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

private object StatusField : KMutableProperty1<WorkOrderEntity, String?> by WorkOrderEntity::status
