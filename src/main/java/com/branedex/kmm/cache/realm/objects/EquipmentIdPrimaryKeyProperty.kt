package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

/**
 * Nullable id, as EquipmentEntity declares it; the factories look up stored rows by this field.
 */
internal object EquipmentIdPrimaryKeyProperty : KMutableProperty1<EquipmentEntity, String?> by EquipmentEntity::id
