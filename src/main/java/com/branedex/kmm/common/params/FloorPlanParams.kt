/*
 * Holds floor and floor plan IDs for a FloorPlan request; giving an existing instance to the
 * constructor passes it to ObjectParams and copies both IDs and saveToLocalDb across.
 */
package com.branedex.kmm.common.params

import com.branedex.kmm.common.params.scope.FloorIdScope
import com.branedex.kmm.common.params.scope.FloorPlanIdScope
import com.branedex.kmm.core.interfaces.data.FloorPlan

/**
 * Params to get floor plan
 */
class FloorPlanParams(params: FloorPlanParams? = null) : ObjectParams<FloorPlan>(params), FloorIdScope,
    FloorPlanIdScope {
    override var floorId: String? = null
    override var floorPlanId: String? = null

    init {
        if (params != null) {
            floorId = params.floorId
            floorPlanId = params.floorPlanId
            saveToLocalDb = params.saveToLocalDb
        }
    }
}
