/*
 * Associates a building with a labor rate through the labor rate's id.
 */
package com.branedex.kmm.core.interfaces.data

import com.branedex.kmm.core.interfaces.data.common.HasBuildingId
import com.branedex.kmm.core.interfaces.data.common.HasId

interface BuildingLaborRate : BusinessObject, HasId, HasBuildingId {
	val laborRateId: String?
}
