/*
 * Binds RestApi to FloorPlan results and FloorPlanParams inputs, with no members beyond RestApi's.
 */
package com.branedex.kmm.network.service.api.floorplan

import com.branedex.kmm.common.params.FloorPlanParams
import com.branedex.kmm.core.interfaces.data.FloorPlan
import com.branedex.kmm.network.service.api.RestApi

interface FloorPlanRestApi: RestApi<FloorPlan, FloorPlanParams>
