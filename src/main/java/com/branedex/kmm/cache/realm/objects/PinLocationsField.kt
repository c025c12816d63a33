package com.branedex.kmm.cache.realm.objects

import io.realm.kotlin.types.RealmList
import kotlin.reflect.KMutableProperty1

/**
 * The pin locations are MarkupLocationEntity rows, in a non-null RealmList as WorkOrderEntity declares it.
 */
private object PinLocationsField : KMutableProperty1<WorkOrderEntity, RealmList<MarkupLocationEntity>> by WorkOrderEntity::pinLocations
