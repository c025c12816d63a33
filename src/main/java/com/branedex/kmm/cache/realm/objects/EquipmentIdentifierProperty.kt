/*
 * Names EquipmentEntity's identifier property as an object; reads and writes delegate to it.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

internal object EquipmentIdentifierProperty : KMutableProperty1<EquipmentEntity, String?> by EquipmentEntity::identifier
