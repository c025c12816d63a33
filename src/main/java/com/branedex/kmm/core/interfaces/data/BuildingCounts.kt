/*
 * Describes a count tied to a building and a module type; CountJson names the count's wire key.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasBuildingId
import com.branedex.kmm.core.interfaces.data.common.HasId

interface BuildingCounts : BusinessObject, HasBuildingId, HasId {
	val building: Building?
	val count: Int?
	val moduleType: String?
	
	companion object {
		const val CountJson = "count"
	}
}
