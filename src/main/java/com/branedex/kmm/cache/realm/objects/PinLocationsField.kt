package com.branedex.kmm.cache.realm.objects

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

/**
 * Unlike allowedStatuses, this RealmList type is nullable, so null may be stored.
 */
private object PinLocationsField : KMutableProperty1<WorkOrderEntity, RealmList<PinLocationEntity>?> by WorkOrderEntity::pinLocations
