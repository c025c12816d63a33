/*
 * Upserts a cached piece of equipment inside a Realm write and returns the managed entity through
 * a Ref. With a stored entity, each of its descriptive, location and maintenance fields is
 * overwritten only when the request carries a non-null value. A partial request therefore patches
 * fields without erasing the others. Without a stored entity, a full entity is built from the
 * request and copied in. Failures are logged and swallowed, leaving the Ref as it was before.
 */
package com.branedex.kmm.cache.realm

import com.branedex.kmm.cache.realm.objects.EquipmentEntity
import com.branedex.kmm.core.interfaces.data.Equipment
import io.realm.kotlin.MutableRealm
import io.realm.kotlin.UpdatePolicy
import kotlin.jvm.internal.Ref

internal class UpsertEquipmentBlock(
    private val equipmentEntityFrozen: EquipmentEntity?,
    private val equipmentEntity: Ref.ObjectRef<EquipmentEntity>,
    private val equipment: Equipment,
    private val database: CacheDatabase,
) : (MutableRealm) -> Unit {
    override fun invoke(writeBlocking: MutableRealm) {
        try {
            if (equipmentEntityFrozen != null) {
                // findLatest maps the frozen entity to its live version in this transaction, or to
                // null if it was removed. In that case no field is changed, and the Ref is set to
                // null.
                val equipmentEntityXObject =
                    writeBlocking.findLatest(equipmentEntityFrozen)
                //copy the non-null fields of the request object onto the stored object
                val buildingId = equipment.buildingId
                if (buildingId != null && equipmentEntityXObject != null) {
                    // Location ids are patched one by one, so a request carrying only spaceId
                    // keeps the stored buildingId and floor.
                    equipmentEntityXObject.buildingId = buildingId
                }
                val assetTypeId = equipment.assetTypeId
                if (assetTypeId != null && equipmentEntityXObject != null) {
                    equipmentEntityXObject.assetTypeId = assetTypeId
                }
                val spaceId = equipment.spaceId
                if (spaceId != null && equipmentEntityXObject != null) {
                    equipmentEntityXObject.spaceId = spaceId
                }
                val floor = equipment.floor
                if (floor != null && equipmentEntityXObject != null) {
                    equipmentEntityXObject.floor = floor
                }
                val name = equipment.name
                if (name != null && equipmentEntityXObject != null) {
                    equipmentEntityXObject.name = name
                }
                val assetTag = equipment.assetTag
                if (assetTag != null && equipmentEntityXObject != null) {
                    equipmentEntityXObject.assetTag = assetTag
                }
                val manufacturer = equipment.manufacturer
                if (manufacturer != null && equipmentEntityXObject != null) {
                    equipmentEntityXObject.manufacturer = manufacturer
                }
                val model = equipment.model
                if (model != null && equipmentEntityXObject != null) {
                    equipmentEntityXObject.model = model
                }
                val serialNumber = equipment.serialNumber
                if (serialNumber != null && equipmentEntityXObject != null) {
                    equipmentEntityXObject.serialNumber = serialNumber
                }
                val locationDetails = equipment.locationDetails
                if (locationDetails != null && equipmentEntityXObject != null) {
                    equipmentEntityXObject.locationDetails = locationDetails
                }
                val safetyNotes = equipment.safetyNotes
                if (safetyNotes != null && equipmentEntityXObject != null) {
                    equipmentEntityXObject.safetyNotes = safetyNotes
                }
                val status = equipment.status
                if (status != null && equipmentEntityXObject != null) {
                    // status and lastServicedAt are checked separately, so updating one leaves the
                    // other as stored.
                    equipmentEntityXObject.status = status
                }
                val lastServicedAt = equipment.lastServicedAt
                if (lastServicedAt != null && equipmentEntityXObject != null) {
                    equipmentEntityXObject.lastServicedAt = lastServicedAt
                }
                val criticality = equipment.criticality
                if (criticality != null && equipmentEntityXObject != null) {
                    // criticality is converted with toInt() to fit the entity's Int field.
                    equipmentEntityXObject.criticality = criticality.toInt()
                }
                val engineeringNotes = equipment.engineeringNotes
                if (engineeringNotes != null && equipmentEntityXObject != null) {
                    equipmentEntityXObject.engineeringNotes = engineeringNotes
                }

                //returning the object out of transaction
                equipmentEntity.element = equipmentEntityXObject
                // The caller reads the Ref after the write to get the updated entity. The log uses
                // the id of the frozen entity, which is the stored one being updated.
                database.logger.log("Equipment Entity updated successfully with id: ${equipmentEntityFrozen.id}")
            } else {
                // UpdatePolicy.ALL makes the copy replace any object with the same primary key
                // instead of throwing.
                equipmentEntity.element = writeBlocking.copyToRealm(
                    EquipmentEntity(equipment),
                    UpdatePolicy.ALL
                )

                database.logger.log("Equipment Entity inserted successfully with id: ${equipment.id}")
            }
        } catch (e: Exception) {
            // The exception is not rethrown, so the surrounding write goes on to commit any field
            // changes already made.
            database.logger.log("Error in upserting Equipment: ${e.message}")
        }
    }
}
