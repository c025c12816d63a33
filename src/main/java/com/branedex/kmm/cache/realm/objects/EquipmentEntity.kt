package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey

/**
 * Realm-stored form of Equipment, so a cached row can be handed anywhere an Equipment is expected.
 */
class EquipmentEntity : IsUpsertable<Equipment, EquipmentEntity>, Equipment, RealmObject {
    /**
     * Realm keeps primary keys unique, so each id maps to at most one stored equipment.
     */
    @PrimaryKey
    override var id: String? = null
    override var buildingId: String? = null
    override var assetTypeId: String? = null
    override var assetType: AssetTypeEntity? = null
    override var spaceId: String? = null
    override var space: SpaceEntity? = null
    override var floor: String? = null
    override var name: String? = null
    override var identifier: String? = null
    override var assetTag: String? = null
    override var manufacturer: String? = null
    override var model: String? = null
    override var serialNumber: String? = null
    override var locationDetails: String? = null
    /**
     * Realm list fields cannot be null, so each list starts empty and callers never need a null
     * check.
     */
    override var barcodes: RealmList<BarcodeEntity> = realmListOf()
    override var safetyNotes: String? = null
    override var status: String? = null
    override var lastServicedAt: String? = null
    override var criticality: Int? = null
    override var engineeringNotes: String? = null
    override var attachments: RealmList<AttachmentEntity> = realmListOf()
    override var comments: RealmList<CommentEntity> = realmListOf()
    override var installedAt: String? = null
    override var updatedAt: String? = null
    override var building: BuildingEntity? = null
    override var interactedAt: String? = null
    override var categoryIconType: String? = null
    override var tonnage: String? = null
    override var voltage: String? = null
    override var phase: String? = null
    override var refrigerant: String? = null
    override var hz: String? = null
    override var refrigerantCharge: String? = null
    override var NoCompressor: String? = null
    override var seer: String? = null
    override var unitCondition: String? = null
    override var latitude: String? = null
    override var longitude: String? = null
    override var managedBy: String? = null
    override var companyManaged: String? = null
    override var spacesServe: RealmList<SpaceEntity> = realmListOf()

    /**
     * Realm needs this no-argument constructor to create instances when it reads objects back.
     */
    constructor(): super()
    /**
     * Fills a new entity from any Equipment by running update on it.
     */
    constructor(equipment: Equipment) : super() {
        this.update(equipment)
    }

    override fun compareTo(other: Equipment): Int {
        TODO("Not yet implemented")
    }
}
