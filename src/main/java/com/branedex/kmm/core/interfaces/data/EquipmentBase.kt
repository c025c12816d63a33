/*
 * Declares the shared equipment fields: identity, building and space placement, timestamps, asset
 * type, and many technical attributes stored as strings. Its companion pairs three snake_case JSON
 * keys with their camelCase field names and registers the pairs in a two-way map.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.global.TwoWayMap
import com.branedex.kmm.core.interfaces.data.common.HasBuildingId
import com.branedex.kmm.core.interfaces.data.common.HasFieldMap
import com.branedex.kmm.core.interfaces.data.common.HasIdentifier
import com.branedex.kmm.core.interfaces.data.common.HasInteractedAt
import com.branedex.kmm.core.interfaces.data.common.HasNameAndId
import com.branedex.kmm.core.interfaces.data.common.HasSpace
import com.branedex.kmm.core.interfaces.data.common.HasUpdatedAt

/**
 * Comparable is bound to the merged Equipment type, so implementers compare against full equipment
 * records rather than against this base alone.
 */
interface EquipmentBase : BusinessObject, HasNameAndId, HasBuildingId, HasUpdatedAt, HasSpace,
	HasIdentifier, HasInteractedAt, Comparable<Equipment> {
	val assetTag: String?
	val assetType: AssetType?
	val assetTypeId: String?
	val companyManaged: String?
	val criticality: Int?
	val engineeringNotes: String?
	val hz: String?
	val installedAt: String?
	val lastServicedAt: String?
	val latitude: String?
	val locationDetails: String?
	val longitude: String?
	val managedBy: String?
	val manufacturer: String?
	val model: String?
	val noCompressor: String?
	val phase: String?
	val refrigerant: String?
	val refrigerantCharge: String?
	val safetyNotes: String?
	val seer: String?
	val serialNumber: String?
	val spacesServe: List<Space>?
	val status: String?
	val tonnage: String?
	val unitCondition: String?
	val voltage: String?
	
	companion object : HasFieldMap {
		// Each Json constant is the wire key, and the Field constant after it is the matching
		// property name.
		const val AssetTypeIdJson = "asset_type_id"
		const val AssetTypeIdField = "assetTypeId"
		
		const val LastServiceAtJson = "last_serviced_at"
		const val LastServiceAtField = "lastServicedAt"
		
		const val InstalledAtJson = "installed_at"
		const val InstalledAtField = "installedAt"
		
		// Only these three pairs are registered here, so no other property is translated by this
		// map.
		override val fieldMap: TwoWayMap<String, String> =
			TwoWayMap<String, String>().apply {
				add(AssetTypeIdJson, AssetTypeIdField)
				add(LastServiceAtJson, LastServiceAtField)
				add(InstalledAtJson, InstalledAtField)
			}
	}
}
