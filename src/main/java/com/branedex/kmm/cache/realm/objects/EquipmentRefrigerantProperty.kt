/*
 * Names EquipmentEntity's refrigerant property as an object; reads and writes delegate to it.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

internal object EquipmentRefrigerantProperty : KMutableProperty1<EquipmentEntity, String?> by EquipmentEntity::refrigerant
