/*
 * File-private object delegating KMutableProperty1 to WorkOrderEntity::locationDetails, a nullable
 * String.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

private object LocationDetailsField : KMutableProperty1<WorkOrderEntity, String?> by WorkOrderEntity::locationDetails
