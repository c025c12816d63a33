/*
 * Names EquipmentEntity's hz property as an object; reads and writes delegate to it.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

internal object EquipmentHzProperty : KMutableProperty1<EquipmentEntity, String?> by EquipmentEntity::hz
