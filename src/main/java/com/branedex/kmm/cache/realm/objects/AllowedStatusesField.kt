/*
 * File-private object forwarding KMutableProperty1 to WorkOrderEntity::allowedStatuses, a non-null
 * RealmList of String.
 */
package com.branedex.kmm.cache.realm.objects

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

private object AllowedStatusesField : KMutableProperty1<WorkOrderEntity, RealmList<String>> by WorkOrderEntity::allowedStatuses
