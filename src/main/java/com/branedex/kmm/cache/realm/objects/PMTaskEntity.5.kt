/*
 * Describes PMTaskEntity to the Realm Kotlin runtime through its companion object: the class
 * reference, the schema name, a name-to-property map, the primary key, the class kind, a factory
 * and a schema builder. The same 34 persisted properties appear twice. They are Kotlin property
 * references in io_realm_kotlin_fields and PropertyInfo entries in io_realm_kotlin_schema, with
 * the same names and order. Plain fields are stored as strings, booleans or one integer, single
 * links point at other entity classes, and comments, attachments and readings are lists of linked
 * objects.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.PropertyInfo
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.RealmObject
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1
import o.DrawableCrossFadeTransition

// Realm metadata of PMTaskEntity: the companion that exposes the class identity
// and builds the schema of the Realm class.
public open class PMTaskEntity() : IsUpsertable<PMTask, PMTaskEntity>(), PMTask, RealmObject,
    RealmObjectInternal {
  /**
   * Every member here overrides RealmObjectCompanion. The literal "PMTaskEntity" is written in
   * both io_realm_kotlin_className and ClassInfo.create, and "id" is written in the field map, the
   * primary key and ClassInfo.create. A rename has to touch each of those places, because none is
   * derived from another.
   */
  public companion object : RealmObjectCompanion {
    override val io_realm_kotlin_class: KClass<PMTaskEntity>
      get() = PMTaskEntity::class
    
    /**
     * Same literal as the class name passed to ClassInfo.create in io_realm_kotlin_schema; the two
     * stay equal only because both are written out by hand.
     */
    override val io_realm_kotlin_className: String
      get() = "PMTaskEntity"
    
    // Persisted properties of the Realm class, keyed by their schema name.
    @Suppress("UNCHECKED_CAST")
    override val io_realm_kotlin_fields: Map<String, KMutableProperty1<RealmObject, Any?>> =
        mapOf(
          "id" to PMTaskEntity::id,
          "identifier" to PMTaskEntity::identifier,
          "name" to PMTaskEntity::name,
          "status" to PMTaskEntity::status,
          "dueDate" to PMTaskEntity::dueDate,
          "completedAt" to PMTaskEntity::completedAt,
          "createdBy" to PMTaskEntity::createdBy,
          "recurringFrequency" to PMTaskEntity::recurringFrequency,
          "estimatedLabor" to PMTaskEntity::estimatedLabor,
          "buildingId" to PMTaskEntity::buildingId,
          "building" to PMTaskEntity::building,
          "equipmentId" to PMTaskEntity::equipmentId,
          "equipment" to PMTaskEntity::equipment,
          "assigneeId" to PMTaskEntity::assigneeId,
          "assignee" to PMTaskEntity::assignee,
          "organizationAssigneeId" to PMTaskEntity::organizationAssigneeId,
          "organizationAssignee" to PMTaskEntity::organizationAssignee,
          "teamAssigneeId" to PMTaskEntity::teamAssigneeId,
          "teamAssignee" to PMTaskEntity::teamAssignee,
          "createdAt" to PMTaskEntity::createdAt,
          "updatedAt" to PMTaskEntity::updatedAt,
          "overdue" to PMTaskEntity::overdue,
          "comments" to PMTaskEntity::comments,
          "attachments" to PMTaskEntity::attachments,
          "space" to PMTaskEntity::space,
          "parts" to PMTaskEntity::parts,
          "steps" to PMTaskEntity::steps,
          "stepsForm" to PMTaskEntity::stepsForm,
          "notes" to PMTaskEntity::notes,
          "readings" to PMTaskEntity::readings,
          "isSynced" to PMTaskEntity::isSynced,
          "lastSyncedTime" to PMTaskEntity::lastSyncedTime,
          "syncId" to PMTaskEntity::syncId,
          "isDownloading" to PMTaskEntity::isDownloading
        ) as Map<String, KMutableProperty1<RealmObject, Any?>>
    
    /**
     * Points at the same id property that ClassInfo.create names as its primary key and whose
     * PropertyInfo is the only one with the second flag set. The cast widens the value type to
     * Any? to fit the companion's declared type, the same unchecked widening used for the field
     * map above.
     */
    @Suppress("UNCHECKED_CAST")
    override val io_realm_kotlin_primaryKey: KMutableProperty1<PMTaskEntity, Any?> =
        PMTaskEntity::id as KMutableProperty1<PMTaskEntity, Any?>
    
    override val io_realm_kotlin_classKind: RealmClassKind
      get() = RealmClassKind.STANDARD
    
    /**
     * Builds a new PMTaskEntity through the no-argument constructor and sets no field, so every
     * property keeps its declared initial value. The result is typed Any, so callers cast it back
     * to the entity type.
     */
    override fun io_realm_kotlin_newInstance(): Any = PMTaskEntity()
    
    /**
     * Builds the schema in three steps. First comes a ClassInfo header naming the class and its
     * primary key, then an array with one PropertyInfo per persisted property. Last, a
     * RealmClassImpl joins the header with that array once it has gone through
     * DrawableCrossFadeTransition.read. The declared return type is Any even though a
     * RealmClassImpl is always produced.
     */
    override fun io_realm_kotlin_schema():
        Any {
      // The 34 equals both the number of PropertyInfo entries in infos and the number of entries
      // in io_realm_kotlin_fields, and "id" matches the one property whose second flag is true
      // below.
      val cinfo = ClassInfo.create("PMTaskEntity", "id",
          34,
          false, false)
      // Each entry gives the name, an empty second name, the storage type, the collection type, a
      // link target class (null for non-object types), an empty string, then four flags. The first
      // flag is true for every non-list property except isDownloading and false for the lists
      // comments, attachments and readings. The second is true only for id, and the last two are
      // false everywhere. Dates such as dueDate and createdAt are stored as strings,
      // lastSyncedTime is the single integer, and parts and steps are strings while stepsForm
      // links to PMTaskStepsFormContainerEntity.
      val infos = arrayOf<PropertyInfo>(
          createPropertyInfo("id", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, true, false, false),
          createPropertyInfo("identifier", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("name", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("status", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("dueDate", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("completedAt", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("createdBy", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
              CollectionType.RLM_COLLECTION_TYPE_NONE, SimplePersonEntity::class, "", true, false,
              false, false),
          createPropertyInfo("recurringFrequency", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("estimatedLabor", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("buildingId", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("building", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
              CollectionType.RLM_COLLECTION_TYPE_NONE, BuildingEntity::class, "", true, false,
              false, false),
          createPropertyInfo("equipmentId", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("equipment", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
              CollectionType.RLM_COLLECTION_TYPE_NONE, EquipmentEntity::class, "", true, false,
              false, false),
          createPropertyInfo("assigneeId", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("assignee", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
              CollectionType.RLM_COLLECTION_TYPE_NONE, SimplePersonEntity::class, "", true, false,
              false, false),
          createPropertyInfo("organizationAssigneeId", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("organizationAssignee", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
              CollectionType.RLM_COLLECTION_TYPE_NONE, OrganizationEntity::class, "", true, false,
              false, false),
          createPropertyInfo("teamAssigneeId", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("teamAssignee", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
              CollectionType.RLM_COLLECTION_TYPE_NONE, TeamDefinitionEntity::class, "", true, false,
              false, false),
          createPropertyInfo("createdAt", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("updatedAt", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("overdue", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("comments", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
              CollectionType.RLM_COLLECTION_TYPE_LIST, CommentEntity::class, "", false, false,
              false, false),
          createPropertyInfo("attachments", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
              CollectionType.RLM_COLLECTION_TYPE_LIST, AttachmentEntity::class, "", false, false,
              false, false),
          createPropertyInfo("space", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
              CollectionType.RLM_COLLECTION_TYPE_NONE, SpaceEntity::class, "", true, false, false,
              false),
          createPropertyInfo("parts", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("steps", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("stepsForm", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
              CollectionType.RLM_COLLECTION_TYPE_NONE, PMTaskStepsFormContainerEntity::class, "",
              true, false, false, false),
          createPropertyInfo("notes", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("readings", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT,
              CollectionType.RLM_COLLECTION_TYPE_LIST, ReadingEntity::class, "", false, false,
              false, false),
          createPropertyInfo("isSynced", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("lastSyncedTime", "", PropertyType.RLM_PROPERTY_TYPE_INT,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("syncId", "", PropertyType.RLM_PROPERTY_TYPE_STRING,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
          createPropertyInfo("isDownloading", "", PropertyType.RLM_PROPERTY_TYPE_BOOL,
              CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false)
      )
      // The array handed to DrawableCrossFadeTransition.read is the one built above, in the same
      // order as io_realm_kotlin_fields, while the ClassInfo header is passed to RealmClassImpl
      // directly.
      return RealmClassImpl(cinfo, DrawableCrossFadeTransition.read(infos))
    }
  }
}
