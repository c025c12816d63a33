/*
 * File-private object delegating KMutableProperty1 to WorkOrderEntity::onCompleteSerdyForm,
 * nullable String.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

private object OnCompleteSerdyFormField : KMutableProperty1<WorkOrderEntity, String?> by WorkOrderEntity::onCompleteSerdyForm
