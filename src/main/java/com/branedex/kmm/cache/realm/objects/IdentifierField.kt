/*
 * File-private object delegating KMutableProperty1 to WorkOrderEntity::identifier, a nullable
 * String.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

private object IdentifierField : KMutableProperty1<WorkOrderEntity, String?> by WorkOrderEntity::identifier
