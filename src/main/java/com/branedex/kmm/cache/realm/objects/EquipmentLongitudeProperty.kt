/*
 * Names EquipmentEntity's longitude property as an object; reads and writes delegate to it.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

internal object EquipmentLongitudeProperty : KMutableProperty1<EquipmentEntity, String?> by EquipmentEntity::longitude
