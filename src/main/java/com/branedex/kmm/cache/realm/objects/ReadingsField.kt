package com.branedex.kmm.cache.realm.objects

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

/**
 * Non-null RealmList of ReadingEntity, as WorkOrderEntity declares it.
 */
private object ReadingsField : KMutableProperty1<WorkOrderEntity, RealmList<ReadingEntity>> by WorkOrderEntity::readings
