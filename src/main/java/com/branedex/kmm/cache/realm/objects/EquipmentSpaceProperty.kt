/*
 * Names EquipmentEntity's space property as an object; reads and writes delegate to it.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

internal object EquipmentSpaceProperty : KMutableProperty1<EquipmentEntity, SpaceEntity?> by EquipmentEntity::space
