/*
 * Defines the Realm-stored form of an equipment record, which is itself an Equipment, so code can
 * read it in the same way as any other equipment source. An entity starts empty or is filled from
 * another Equipment through update, which merges one field at a time. Plain values are taken only
 * when the source has them. Nested objects and lists are rebuilt as entities by their factories,
 * with realmContext, so they can be stored with this one. Because absent or empty inputs are
 * skipped, repeated updates from partial records add to the stored data rather than wiping it.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PersistedName
import io.realm.kotlin.types.annotations.PrimaryKey

class EquipmentEntity : IsUpsertable<Equipment, EquipmentEntity>, Equipment, RealmObject {
    /**
     * The id is the primary key, so a realm holds at most one entity per id. update changes it
     * only when overwriteId is set and the incoming id is non-empty.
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
     * Relation lists start as empty lists rather than null, so readers need no null check; update
     * swaps in new lists rather than editing these in place.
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
    /**
     * Stored under the column name NoCompressor while the Kotlin property keeps its lowercase
     * name, so queries on the persisted schema must use the capitalised form.
     */
    @PersistedName("NoCompressor")
    override var noCompressor: String? = null
    override var seer: String? = null
    override var unitCondition: String? = null
    override var latitude: String? = null
    override var longitude: String? = null
    override var managedBy: String? = null
    override var companyManaged: String? = null
    override var spacesServe: RealmList<SpaceEntity> = realmListOf()

    /**
     * Realm needs a no-argument constructor to create instances when it reads objects back.
     */
    constructor(): super()
    /**
     * Fills the new entity through update, so the same skip rules apply here as in a later merge.
     */
    constructor(equipment: Equipment) : super() {
        this.update(equipment)
    }

    /**
     * Copies the non-null, non-empty values of [item] into this entity.
     * The id is only copied when [overwriteId] is set.
     */
    override fun update(item: Equipment, overwriteId: Boolean) {
        if (overwriteId && !item.id.isNullOrEmpty()) {
            id = item.id
        }
        if (!item.buildingId.isNullOrEmpty()) {
            buildingId = item.buildingId
        }
        // Only null is skipped here, unlike the string checks around it, so an empty assetTypeId
        // does replace the stored one.
        if (item.assetTypeId != null) {
            assetTypeId = item.assetTypeId
        }
        // Runs after the plain assetTypeId copy, so the nested asset type's id wins when both are
        // given. For example, assetTypeId "a" with an assetType whose id is "b" leaves assetTypeId
        // as "b".
        item.assetType?.let { entity ->
            assetTypeId = entity.id
            assetType = AssetTypeEntityFactory().build(entity, realmContext)
        }
        if (!item.spaceId.isNullOrEmpty()) {
            spaceId = item.spaceId
        }
        // Only the space object is set here; spaceId comes solely from the check above, so the two
        // follow their own inputs.
        item.space?.let { entity ->
            space = SpaceEntityFactory().build(entity, realmContext)
        }

        if (!item.floor.isNullOrEmpty()) {
            floor = item.floor
        }

        if (!item.name.isNullOrEmpty()) {
            name = item.name
        }
        if (!item.identifier.isNullOrEmpty()) {
            identifier = item.identifier
        }
        if (!item.assetTag.isNullOrEmpty()) {
            assetTag = item.assetTag
        }
        if (!item.manufacturer.isNullOrEmpty()) {
            manufacturer = item.manufacturer
        }
        if (!item.model.isNullOrEmpty()) {
            model = item.model
        }
        if (!item.serialNumber.isNullOrEmpty()) {
            serialNumber = item.serialNumber
        }
        if (!item.locationDetails.isNullOrEmpty()) {
            locationDetails = item.locationDetails
        }
        // A non-empty list replaces the stored list outright, with no merging, while a null or
        // empty list keeps the old one. An update therefore cannot empty a list. Each barcode is
        // built with the incoming item's id, even when overwriteId is false.
        if (!item.barcodes.isNullOrEmpty()) {
            barcodes = item.barcodes
                ?.map { entity ->
                    BarcodeEntityFactory().build(entity, realmContext, item.id)
                }
                ?.toRealmList() ?: realmListOf()
        }
        if (!item.safetyNotes.isNullOrEmpty()) {
            safetyNotes = item.safetyNotes
        }
        if (!item.status.isNullOrEmpty()) {
            status = item.status
        }

        if (!item.lastServicedAt.isNullOrEmpty()) {
            lastServicedAt = item.lastServicedAt
        }
        // criticality is an Int, so only null counts as absent; a value of zero is still copied.
        if (item.criticality != null) {
            criticality = item.criticality
        }
        if (!item.engineeringNotes.isNullOrEmpty()) {
            engineeringNotes = item.engineeringNotes
        }
        // Attachments and comments follow the same replace-if-non-empty rule as barcodes, but
        // their factories take no owning id.
        if (!item.attachments.isNullOrEmpty()) {
            attachments = item.attachments
                ?.map { entity -> AttachmentEntityFactory().build(entity, realmContext) }
                ?.toRealmList() ?: realmListOf()
        }
        if (!item.comments.isNullOrEmpty()) {
            comments = item.comments
                ?.map { entity -> CommentEntityFactory().build(entity, realmContext) }
                ?.toRealmList() ?: realmListOf()
        }
        if (!item.installedAt.isNullOrEmpty()) {
            installedAt = item.installedAt
        }
        if (!item.updatedAt.isNullOrEmpty()) {
            updatedAt = item.updatedAt
        }
        // The building object is rebuilt whenever one is present; buildingId is set only by its
        // own check above and is not derived from this object.
        item.building?.let { entity ->
            building = BuildingEntityFactory().build(entity, realmContext)
        }

        if (!item.interactedAt.isNullOrEmpty()) {
            interactedAt = item.interactedAt
        }
        if (!item.tonnage.isNullOrEmpty()) {
            tonnage = item.tonnage
        }
        if (!item.voltage.isNullOrEmpty()) {
            voltage = item.voltage
        }
        if (!item.phase.isNullOrEmpty()) {
            phase = item.phase
        }
        if (!item.refrigerant.isNullOrEmpty()) {
            refrigerant = item.refrigerant
        }
        if (!item.hz.isNullOrEmpty()) {
            hz = item.hz
        }
        if (!item.refrigerantCharge.isNullOrEmpty()) {
            refrigerantCharge = item.refrigerantCharge
        }
        if (!item.noCompressor.isNullOrEmpty()) {
            noCompressor = item.noCompressor
        }
        if (!item.seer.isNullOrEmpty()) {
            seer = item.seer
        }
        if (!item.unitCondition.isNullOrEmpty()) {
            unitCondition = item.unitCondition
        }
        if (!item.latitude.isNullOrEmpty()) {
            latitude = item.latitude
        }
        if (!item.longitude.isNullOrEmpty()) {
            longitude = item.longitude
        }
        if (!item.managedBy.isNullOrEmpty()) {
            managedBy = item.managedBy
        }
        if (!item.companyManaged.isNullOrEmpty()) {
            companyManaged = item.companyManaged
        }
        // Each served space is built independently by the same factory used for space, and the
        // result replaces the whole stored list.
        if (!item.spacesServe.isNullOrEmpty()) {
            spacesServe = item.spacesServe
                ?.map { entity ->
                    SpaceEntityFactory().build(entity, realmContext)
                }
                ?.toRealmList() ?: realmListOf()
        }
        if (!item.categoryIconType.isNullOrEmpty()) {
            categoryIconType = item.categoryIconType
        }
    }

    override fun compareTo(other: Equipment): Int {
        TODO("Not yet implemented")
    }
}
