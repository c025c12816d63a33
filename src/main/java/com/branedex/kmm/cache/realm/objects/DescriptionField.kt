/*
 * File-private object delegating KMutableProperty1 to WorkOrderEntity::description, a nullable
 * String.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

private object DescriptionField : KMutableProperty1<WorkOrderEntity, String?> by WorkOrderEntity::description
