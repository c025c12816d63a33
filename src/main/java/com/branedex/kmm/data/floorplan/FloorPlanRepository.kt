/*
 * Declares the floor-plan repository as the generic Repository typed to FloorPlan and
 * FloorPlanParams, adding no members.
 */
package com.branedex.kmm.data.floorplan

import com.branedex.kmm.common.params.FloorPlanParams
import com.branedex.kmm.core.interfaces.data.FloorPlan
import com.branedex.kmm.data.Repository

interface FloorPlanRepository : Repository<FloorPlan, FloorPlanParams> {

}
