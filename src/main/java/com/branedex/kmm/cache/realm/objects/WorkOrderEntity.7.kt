/*
 * Declares the Realm storage layout for a work order: a companion object builds one class
 * description that names "id" as the primary key, then a list of 64 property descriptions. The
 * properties are scalar strings, numbers and flags, single links to other entity classes, and
 * lists of strings or linked entities. The property array is passed through
 * DrawableCrossFadeTransition.read, and the result is wrapped with the class description in a
 * RealmClassImpl that the schema method returns. Nothing is cached, so every call rebuilds the
 * class description, then the properties, then the wrapper.
 */
package com.branedex.kmm.cache.realm.objects

import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.core.interfaces.data.common.IsUpsertable
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.PropertyInfo
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.types.RealmObject
import o.DrawableCrossFadeTransition

/**
 * One class serves two roles: it is the Realm storage type, through RealmObjectInternal and
 * RealmObject, and it is the domain WorkOrder. IsUpsertable is parameterized with the domain type
 * first and this entity second. The class is open, so it can be subclassed. The names in the
 * property list below are the names Realm stores this class's fields under. Renaming an entry
 * changes the stored field name instead of just a Kotlin label.
 */
open class WorkOrderEntity : RealmObjectInternal, IsUpsertable<WorkOrder, WorkOrderEntity>(), RealmObject, WorkOrder {
    // Realm schema companion: describes the class and its stored properties.
    companion object : RealmObjectCompanion {
        /**
         * Overrides the schema member that RealmObjectCompanion declares, so the backticked name
         * must stay exactly as written. The declared return type is Any, but the value built is
         * always a RealmClassImpl, and a caller must treat it as that type to use it. Each call
         * allocates a new ClassInfo, a new 64-element PropertyInfo array and a new wrapper.
         * Nothing is kept between calls, so repeated calls return fresh objects that share no
         * state.
         */
        override fun `io_realm_kotlin_schema`(): Any {
            // The arguments are the class name "WorkOrderEntity", the primary key property "id",
            // the value 64, and then two false flags. 64 equals the number of createPropertyInfo
            // entries in the array below, counting from "id" through "isDownloading". Adding or
            // removing a property therefore means changing this number in the same edit. The key
            // name "id" matches the one entry in the array whose second boolean is true, and the
            // first entry is that same "id" string property.
            val ci: ClassInfo = ClassInfo.create("WorkOrderEntity", "id", 64, false, false)
            // Each entry gives a name, an empty string, a storage type, a collection kind, a link
            // target class or null, another empty string, and four booleans. Every OBJECT entry
            // names its target through ::class, and every other entry passes null. The five LIST
            // entries (attachments, allowedStatuses, comments, pinLocations, readings) set the
            // first boolean false, as does isDownloading; all other entries set it true. Most
            // single links sit beside their own String id field, such as assignee with assigneeId.
            // Because these are separate fields, one can change without the other.
            val schema: Array<PropertyInfo> = arrayOf(
                createPropertyInfo("id", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, true, false, false),
                createPropertyInfo("attachments", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_LIST, AttachmentEntity::class, "", false, false, false, false),
                createPropertyInfo("createdBy", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_NONE, SimplePersonEntity::class, "", true, false, false, false),
                createPropertyInfo("identifier", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("allowedStatuses", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_LIST, null, "", false, false, false, false),
                createPropertyInfo("assignee", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_NONE, SimplePersonEntity::class, "", true, false, false, false),
                createPropertyInfo("assigneeId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("organizationAssignee", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_NONE, OrganizationEntity::class, "", true, false, false, false),
                createPropertyInfo("organizationAssigneeId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("teamAssignee", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_NONE, TeamDefinitionEntity::class, "", true, false, false, false),
                createPropertyInfo("teamAssigneeId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("requester", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_NONE, SimplePersonEntity::class, "", true, false, false, false),
                createPropertyInfo("requesterId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("pmTask", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_NONE, PMTaskEntity::class, "", true, false, false, false),
                createPropertyInfo("pmTaskId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("comments", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_LIST, CommentEntity::class, "", false, false, false, false),
                createPropertyInfo("organization", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_NONE, OrganizationEntity::class, "", true, false, false, false),
                createPropertyInfo("organizationId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("permissions", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_NONE, PermissionsEntity::class, "", true, false, false, false),
                createPropertyInfo("building", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_NONE, BuildingEntity::class, "", true, false, false, false),
                createPropertyInfo("buildingId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("equipmentId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("issueType", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_NONE, IssueTypeEntity::class, "", true, false, false, false),
                createPropertyInfo("issueTypeId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("space", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_NONE, SpaceEntity::class, "", true, false, false, false),
                createPropertyInfo("floor", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("spaceId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("arrivedAt", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("estimatedLabor", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("createdAt", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("updatedAt", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("dueDate", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("completedAt", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("status", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("syncId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("description", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("source", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("locationDetails", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("priority", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("assignedAt", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("acknowledgedAt", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("commentedAt", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("onCompleteSerdyForm", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("totalLaborCostCurrency", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("totalLaborCost", "", PropertyType.RLM_PROPERTY_TYPE_DOUBLE, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("floorPlanId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("floorPlanMarkupContainerId", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("pinLocations", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_LIST, MarkupLocationEntity::class, "", false, false, false, false),
                createPropertyInfo("readings", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_LIST, ReadingEntity::class, "", false, false, false, false),
                createPropertyInfo("defaultAssignment", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("onNewSerdyForm", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("onNewSerdyFormEntity", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_NONE, FormEntity::class, "", true, false, false, false),
                createPropertyInfo("isSynced", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("lastSyncedTime", "", PropertyType.RLM_PROPERTY_TYPE_INT, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("laborAndMaterials", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_NONE, LaborMaterialsWrapperEntity::class, "", true, false, false, false),
                createPropertyInfo("nteLimit", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("nteLimitCurrency", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("nteLimitOriginal", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("nteLimitOriginalCurrency", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("totalCost", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("totalMaterialCost", "", PropertyType.RLM_PROPERTY_TYPE_STRING, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", true, false, false, false),
                createPropertyInfo("equipment", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_NONE, EquipmentEntity::class, "", true, false, false, false),
                createPropertyInfo("createdFrom", "", PropertyType.RLM_PROPERTY_TYPE_OBJECT, CollectionType.RLM_COLLECTION_TYPE_NONE, CreatedFromWrapperEntity::class, "", true, false, false, false),
                createPropertyInfo("isDownloading", "", PropertyType.RLM_PROPERTY_TYPE_BOOL, CollectionType.RLM_COLLECTION_TYPE_NONE, null, "", false, false, false, false)
            )
            // The array built above is used only here: it goes straight into
            // DrawableCrossFadeTransition.read, and whatever that returns is paired with ci in the
            // RealmClassImpl handed back. ci itself is passed unchanged, so the name, key and
            // count set earlier reach the wrapper as written. Value types vary across the
            // properties. Dates such as createdAt and dueDate are strings, and priority and
            // lastSyncedTime are INT. totalLaborCost is DOUBLE, while totalCost, totalMaterialCost
            // and the nteLimit fields are strings, so code that reads these costs must handle both
            // forms.
            return RealmClassImpl(ci, DrawableCrossFadeTransition.read(schema))
        }
    }
}
