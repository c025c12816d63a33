/*
 * File-private object delegating KMutableProperty1 to WorkOrderEntity::source, a nullable String.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

private object SourceField : KMutableProperty1<WorkOrderEntity, String?> by WorkOrderEntity::source
