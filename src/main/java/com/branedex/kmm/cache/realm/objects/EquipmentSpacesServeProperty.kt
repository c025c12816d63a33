/*
 * Names EquipmentEntity's spacesServe property as an object; reads and writes delegate to it, and
 * the value is a non-null RealmList.
 */
package com.branedex.kmm.cache.realm.objects

import io.realm.kotlin.types.RealmList

import kotlin.reflect.KMutableProperty1

internal object EquipmentSpacesServeProperty : KMutableProperty1<EquipmentEntity, RealmList<SpaceEntity>> by EquipmentEntity::spacesServe
