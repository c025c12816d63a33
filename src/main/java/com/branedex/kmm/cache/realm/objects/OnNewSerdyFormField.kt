/*
 * File-private object delegating KMutableProperty1 to WorkOrderEntity::onNewSerdyForm, a nullable
 * String.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

private object OnNewSerdyFormField : KMutableProperty1<WorkOrderEntity, String?> by WorkOrderEntity::onNewSerdyForm
