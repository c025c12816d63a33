package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

/**
 * Delegates to EquipmentEntity::noCompressor; null is a valid value.
 */
internal object EquipmentNoCompressorProperty : KMutableProperty1<EquipmentEntity, String?> by EquipmentEntity::noCompressor
