package com.branedex.kmm.cache.realm.objects

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

/**
 * Nullable RealmList of ReadingEntity; getter may return null.
 */
private object ReadingsField : KMutableProperty1<WorkOrderEntity, RealmList<ReadingEntity>?> by WorkOrderEntity::readings
