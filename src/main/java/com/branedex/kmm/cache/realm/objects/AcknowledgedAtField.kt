/*
 * File-private object delegating KMutableProperty1 to WorkOrderEntity::acknowledgedAt, a nullable
 * String.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

private object AcknowledgedAtField : KMutableProperty1<WorkOrderEntity, String?> by WorkOrderEntity::acknowledgedAt
