/*
 * File-private object delegating KMutableProperty1 to WorkOrderEntity::syncId, a nullable String.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

private object SyncIdField : KMutableProperty1<WorkOrderEntity, String?> by WorkOrderEntity::syncId
