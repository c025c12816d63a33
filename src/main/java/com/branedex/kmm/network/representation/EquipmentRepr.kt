/*
 * Maps one equipment record between JSON and the Equipment interface with kotlinx.serialization.
 * @SerialName ties each snake_case key to its property, and unannotated properties use their own
 * names as keys. Nested records (asset type, served spaces, barcodes, comments, attachments,
 * building) are themselves Repr types, so the whole tree decodes and encodes in one pass.
 * compareTo orders by id alone, counting a null id as an empty string, so a record with no id
 * sorts before any with one. Two records with the same id compare as 0 even when the data-class
 * equals, which checks every field, says they differ.
 */
package com.branedex.kmm.network.representation

import com.branedex.kmm.core.interfaces.data.Equipment
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A piece of equipment as the API sends it. Every field has a default, so JSON missing any key still decodes. The copy constructor takes any Equipment.
 */
@Serializable
data class EquipmentRepr(
    @SerialName("asset_tag")
    override val assetTag: String? = null,
    @SerialName("asset_type")
    override val assetType: AssetTypeRepr? = null,
    @SerialName("asset_type_id")
    override val assetTypeId: String? = null,
    @SerialName("company_managed")
    override val companyManaged: String? = null,
    override val criticality: Int? = null,
    @SerialName("engineering_notes")
    override val engineeringNotes: String? = null,
    override val hz: String? = null,
    @SerialName("installed_at")
    override val installedAt: String? = null,
    @SerialName("last_serviced_at")
    override val lastServicedAt: String? = null,
    override val latitude: String? = null,
    @SerialName("location_details")
    override val locationDetails: String? = null,
    override val longitude: String? = null,
    @SerialName("managed_by")
    override val managedBy: String? = null,
    override val manufacturer: String? = null,
    override val model: String? = null,
    @SerialName("no_compressor")
    override val noCompressor: String? = null,
    override val phase: String? = null,
    override val refrigerant: String? = null,
    @SerialName("refrigerant_charge")
    override val refrigerantCharge: String? = null,
    @SerialName("safety_notes")
    override val safetyNotes: String? = null,
    override val seer: String? = null,
    @SerialName("serial_number")
    override val serialNumber: String? = null,
    @SerialName("spaces_serve")
    override val spacesServe: List<SpaceRepr>? = null,
    override val status: String? = null,
    override val tonnage: String? = null,
    @SerialName("unit_condition")
    override val unitCondition: String? = null,
    override val voltage: String? = null,
    override val id: String? = null,
    override val name: String? = null,
    @SerialName("building_id")
    override val buildingId: String? = null,
    @SerialName("updated_at")
    override val updatedAt: String? = null,
    override val space: SpaceRepr? = null,
    @SerialName("space_id")
    override val spaceId: String? = null,
    override val identifier: String? = null,
    @SerialName("interacted_at")
    override var interactedAt: String? = null,
    override val barcodes: List<BarcodeRepr>? = null,
    override val floor: String? = null,
    override val comments: List<CommentRepr>? = null,
    override val attachments: List<AttachmentRepr>? = null,
    override val building: BuildingRepr? = null,
    @SerialName("category_icon_type")
    override val categoryIconType: String? = null
) : Equipment {
    // Rebuilds each nested value through its own Repr copy constructor and maps each list element
    // by element. A null reference or list stays null, and an empty list stays empty. Scalar
    // fields are copied as they are. For example, an Equipment with two barcodes and no building
    // gives barcodes of two BarcodeRepr and building null. interactedAt is the one var, so it can
    // still be changed after the copy; every other field is fixed once built.
    constructor(equipment: Equipment) : this(
        assetTag = equipment.assetTag,
        assetType = equipment.assetType?.let { AssetTypeRepr(it) },
        assetTypeId = equipment.assetTypeId,
        companyManaged = equipment.companyManaged,
        criticality = equipment.criticality,
        engineeringNotes = equipment.engineeringNotes,
        hz = equipment.hz,
        installedAt = equipment.installedAt,
        lastServicedAt = equipment.lastServicedAt,
        latitude = equipment.latitude,
        locationDetails = equipment.locationDetails,
        longitude = equipment.longitude,
        managedBy = equipment.managedBy,
        manufacturer = equipment.manufacturer,
        model = equipment.model,
        noCompressor = equipment.noCompressor,
        phase = equipment.phase,
        refrigerant = equipment.refrigerant,
        refrigerantCharge = equipment.refrigerantCharge,
        safetyNotes = equipment.safetyNotes,
        seer = equipment.seer,
        serialNumber = equipment.serialNumber,
        spacesServe = equipment.spacesServe?.map { SpaceRepr(it) },
        status = equipment.status,
        tonnage = equipment.tonnage,
        unitCondition = equipment.unitCondition,
        voltage = equipment.voltage,
        id = equipment.id,
        name = equipment.name,
        buildingId = equipment.buildingId,
        updatedAt = equipment.updatedAt,
        space = equipment.space?.let { SpaceRepr(it) },
        spaceId = equipment.spaceId,
        identifier = equipment.identifier,
        interactedAt = equipment.interactedAt,
        barcodes = equipment.barcodes?.map { BarcodeRepr(it) },
        floor = equipment.floor,
        comments = equipment.comments?.map { CommentRepr(it) },
        attachments = equipment.attachments?.map { AttachmentRepr(it) },
        building = equipment.building?.let { BuildingRepr(it) },
        categoryIconType = equipment.categoryIconType
    )

    /** Orders by id, so sorting is stable for equal ids from different sources. */
    override fun compareTo(other: Equipment): Int = (id ?: "").compareTo(other.id ?: "")
}
