/*
 * Defines the cached equipment record that Realm stores, and the companion object through which
 * the Realm runtime learns how to read, write, create and describe it. Each stored column appears
 * three times, kept in step by name: as an overriding property of the Equipment contract, as an
 * entry in the companion's name-to-property map, and as a property description in the schema.
 * Realm uses the map to get and set values by column name, builds blank objects through the
 * companion's factory before filling them, and checks stored data against the schema. Adding,
 * renaming or retyping a column therefore means changing all three places, plus the property count
 * given to ClassInfo.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.Equipment
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject
import io.realm.kotlin.types.annotations.PrimaryKey
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

/**
 * The empty constructor is used by the companion's factory to create blank instances, so it must
 * stay parameterless. The class also takes part in the IsUpsertable contract, parameterised on the
 * Equipment interface and this entity.
 */
open class EquipmentEntity() : RealmObject, Equipment, IsUpsertable<Equipment, EquipmentEntity>() {
    /**
     * This is the Realm primary key, as the companion also declares, so each stored
     * EquipmentEntity needs a distinct id. The schema row for it is the only one with its second
     * flag set.
     */
    @PrimaryKey
    override var id: String? = ""

    /**
     * Unlike most of the other scalar columns, this one starts as a non-null value rather than
     * null on a new instance.
     */
    override var buildingId: String? = ""

    override var assetTypeId: String? = null

    /**
     * This is a to-one link to an AssetTypeEntity object, stored beside the separate assetTypeId
     * string. Nothing in this class keeps the two in step.
     */
    override var assetType: AssetTypeEntity? = null

    override var spaceId: String? = null

    /**
     * This is a to-one link to a SpaceEntity. The spacesServe list at the bottom of the class
     * links to the same entity type.
     */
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
     * A list column holding BarcodeEntity objects. It starts as an empty unmanaged list. In the
     * schema it is non-nullable, unlike the single-object links.
     */
    override var barcodes: RealmList<BarcodeEntity> = realmListOf()

    override var safetyNotes: String? = null

    override var status: String? = null

    /**
     * Like installedAt, updatedAt and interactedAt, this timestamp is kept as a plain string
     * column, so any ordering Realm applies to it is text ordering.
     */
    override var lastServicedAt: String? = null

    /**
     * This is the only integer column. It is nullable in the schema but starts at 0, not null, on
     * a new instance.
     */
    override var criticality: Int? = 0

    override var engineeringNotes: String? = null

    /**
     * A list of links to AttachmentEntity objects, stored as a non-nullable list column.
     */
    override var attachments: RealmList<AttachmentEntity> = realmListOf()

    /**
     * A list of links to CommentEntity objects, stored the same way as attachments.
     */
    override var comments: RealmList<CommentEntity> = realmListOf()

    override var installedAt: String? = null

    override var updatedAt: String? = null

    /**
     * This is a to-one link to a BuildingEntity, stored beside the separate buildingId string
     * field.
     */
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

    /**
     * Latitude, like longitude, is stored as text rather than as a numeric column.
     */
    override var latitude: String? = null

    override var longitude: String? = null

    override var managedBy: String? = null

    override var companyManaged: String? = null

    /**
     * A list of links to SpaceEntity objects, separate from the single space link above. It is the
     * last of the 41 columns counted in the schema.
     */
    override var spacesServe: RealmList<SpaceEntity> = realmListOf()

    // Realm companion: class metadata, primary key, instance factory and the schema of the
    // EquipmentEntity object.
    companion object : RealmObjectCompanion {
        // This is the Kotlin class Realm associates with this companion when it looks up metadata
        // or creates instances.
        override val io_realm_kotlin_class: KClass<EquipmentEntity> = EquipmentEntity::class

        // The class name Realm uses for this table. It must match the name passed to
        // ClassInfo.create in the schema, or the two will describe different classes.
        override val io_realm_kotlin_className: String = "EquipmentEntity"

        // Realm reads and writes each column through this map, keyed by column name. The unchecked
        // cast widens each typed property reference, such as the reference to id, to a common
        // RealmObject-to-Any? shape so that one map can hold them all. A column missing from this
        // map but present in the schema could not be read or written through it.
        @Suppress("UNCHECKED_CAST")
        override val io_realm_kotlin_fields: Map<String, KMutableProperty1<RealmObject, Any?>> = mapOf(
            "id" to EquipmentEntity::id,
            "buildingId" to EquipmentEntity::buildingId,
            "assetTypeId" to EquipmentEntity::assetTypeId,
            "assetType" to EquipmentEntity::assetType,
            "spaceId" to EquipmentEntity::spaceId,
            "space" to EquipmentEntity::space,
            "floor" to EquipmentEntity::floor,
            "name" to EquipmentEntity::name,
            "identifier" to EquipmentEntity::identifier,
            "assetTag" to EquipmentEntity::assetTag,
            "manufacturer" to EquipmentEntity::manufacturer,
            "model" to EquipmentEntity::model,
            "serialNumber" to EquipmentEntity::serialNumber,
            "locationDetails" to EquipmentEntity::locationDetails,
            "barcodes" to EquipmentEntity::barcodes,
            "safetyNotes" to EquipmentEntity::safetyNotes,
            "status" to EquipmentEntity::status,
            "lastServicedAt" to EquipmentEntity::lastServicedAt,
            "criticality" to EquipmentEntity::criticality,
            "engineeringNotes" to EquipmentEntity::engineeringNotes,
            "attachments" to EquipmentEntity::attachments,
            "comments" to EquipmentEntity::comments,
            "installedAt" to EquipmentEntity::installedAt,
            "updatedAt" to EquipmentEntity::updatedAt,
            "building" to EquipmentEntity::building,
            "interactedAt" to EquipmentEntity::interactedAt,
            "categoryIconType" to EquipmentEntity::categoryIconType,
            "tonnage" to EquipmentEntity::tonnage,
            "voltage" to EquipmentEntity::voltage,
            "phase" to EquipmentEntity::phase,
            "refrigerant" to EquipmentEntity::refrigerant,
            "hz" to EquipmentEntity::hz,
            "refrigerantCharge" to EquipmentEntity::refrigerantCharge,
            "NoCompressor" to EquipmentEntity::NoCompressor,
            "seer" to EquipmentEntity::seer,
            "unitCondition" to EquipmentEntity::unitCondition,
            "latitude" to EquipmentEntity::latitude,
            "longitude" to EquipmentEntity::longitude,
            "managedBy" to EquipmentEntity::managedBy,
            "companyManaged" to EquipmentEntity::companyManaged,
            "spacesServe" to EquipmentEntity::spacesServe
        ) as Map<String, KMutableProperty1<RealmObject, Any?>>

        // Realm reads and writes the primary key through this reference. It must point at the same
        // property that carries the PrimaryKey annotation and that is named as primary key in
        // ClassInfo.
        @Suppress("UNCHECKED_CAST")
        override val io_realm_kotlin_primaryKey: KMutableProperty1<EquipmentEntity, Any?> =
            EquipmentEntity::id as KMutableProperty1<EquipmentEntity, Any?>

        // STANDARD marks this as an ordinary top-level Realm class, not an embedded or asymmetric
        // one, so its objects can be stored and queried on their own.
        override val io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.STANDARD

        // Realm calls this factory to get a blank object before copying stored values into it. The
        // fields then hold the defaults declared above until Realm overwrites them.
        override fun io_realm_kotlin_newInstance(): Any = EquipmentEntity()

        // This method builds the schema description that Realm compares against the database file:
        // one ClassInfo for the class as a whole, plus one property description per column.
        override fun io_realm_kotlin_schema(): Any {
            // The arguments give the class name, the primary-key column and the number of
            // properties. The count of 41 equals the number of createPropertyInfo entries below:
            // 36 single-value columns (31 strings, 1 integer and 4 object links) plus 5 lists.
            // Adding or removing a column means changing this number too.
            val info = ClassInfo.create("EquipmentEntity", "id", 41L, false, false)
            // Each entry gives the column name, its storage type, whether it is a list, and the
            // linked class for object columns, followed by flags. Single-value columns, including
            // object links, are marked nullable, while the five list columns are marked
            // non-nullable. Only the id entry has its primary-key flag set.
            val infos = listOf(
                createPropertyInfo("id", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, true, false, false),
                createPropertyInfo("buildingId", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("assetTypeId", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("assetType", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, AssetTypeEntity::class, "", true, false, false, false),
                createPropertyInfo("spaceId", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("space", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, SpaceEntity::class, "", true, false, false, false),
                createPropertyInfo("floor", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("name", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("identifier", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("assetTag", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("manufacturer", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("model", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("serialNumber", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("locationDetails", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("barcodes", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                    CollectionType.RLM_COLLECTION_TYPE_LIST, BarcodeEntity::class, "", false, false, false, false),
                createPropertyInfo("safetyNotes", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("status", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("lastServicedAt", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("criticality", "", PropertyType.RLM_PROPERTY_TYPE_INT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("engineeringNotes", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("attachments", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                    CollectionType.RLM_COLLECTION_TYPE_LIST, AttachmentEntity::class, "", false, false, false, false),
                createPropertyInfo("comments", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                    CollectionType.RLM_COLLECTION_TYPE_LIST, CommentEntity::class, "", false, false, false, false),
                createPropertyInfo("installedAt", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("updatedAt", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("building", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, BuildingEntity::class, "", true, false, false, false),
                createPropertyInfo("interactedAt", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("categoryIconType", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("tonnage", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("voltage", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("phase", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("refrigerant", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("hz", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("refrigerantCharge", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("NoCompressor", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("seer", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("unitCondition", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("latitude", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("longitude", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("managedBy", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("companyManaged", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
                    CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("spacesServe", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
                    CollectionType.RLM_COLLECTION_TYPE_LIST, SpaceEntity::class, "", false, false, false, false)
            )
            // The class info and the property list are combined into the single schema object
            // Realm consumes for this class.
            return RealmClassImpl(info, infos)
        }
    }
}
