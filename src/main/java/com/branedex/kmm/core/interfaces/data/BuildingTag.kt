/*
 * Describes a named building tag, the entities it covers, and the JSON and field key names for
 * those entities.
 */
package com.branedex.kmm.core.interfaces.data

interface BuildingTag : BuildingObject {
	val entityCount: Int?
	val entityIds: List<String>?
	
	companion object {
		const val EntityCount = "entity_count"
		const val EntityIds = "entity_ids"
		const val EntityIdsField = "entityIds"
		const val ContentType = "content_type"
	}
}
