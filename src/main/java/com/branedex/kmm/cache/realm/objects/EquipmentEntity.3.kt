package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.types.RealmObject

// Realm-managed equipment record; the Realm compiler plugin generates the managed accessors
// that read and write these properties through the object's realm reference.
open class EquipmentEntity: IsUpsertable<Equipment, EquipmentEntity>(), Equipment, RealmObject {
    /**
     * Null defaults let Realm create an empty instance before filling fields.
     */
    override var name: String? = null

    override var installedAt: String? = null

    override var updatedAt: String? = null

    /**
     * Realm requires links to other Realm objects to be nullable; null here means no building is
     * linked.
     */
    override var building: BuildingEntity? = null

    override var interactedAt: String? = null

    override var categoryIconType: String? = null

    override var tonnage: String? = null
}
