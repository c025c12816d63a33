/*
 * File-private object delegating KMutableProperty1 to WorkOrderEntity::commentedAt, a nullable
 * String.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

private object CommentedAtField : KMutableProperty1<WorkOrderEntity, String?> by WorkOrderEntity::commentedAt
