/*
 * Describes one floor of a building, with its common areas and suites as spaces and a sort order.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasBuildingId
import com.branedex.kmm.core.interfaces.data.common.HasNameAndId

interface BuildingFloor : BusinessObject, HasBuildingId, HasNameAndId {
	val commonAreas: List<Space>?
	val order: Int?
	val suites: List<Space>?
}
