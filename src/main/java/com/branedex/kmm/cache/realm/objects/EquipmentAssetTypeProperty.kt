/*
 * Names EquipmentEntity's assetType property as an object; reads and writes delegate to it.
 */
package com.branedex.kmm.cache.realm.objects

import kotlin.reflect.KMutableProperty1

internal object EquipmentAssetTypeProperty : KMutableProperty1<EquipmentEntity, AssetTypeEntity?> by EquipmentEntity::assetType
