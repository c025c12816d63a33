/*
 * Specializes RestApi for BuildingFloor records queried with BuildingFloorParams, adding no
 * operations.
 */
package com.branedex.kmm.network.service.api.space

import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.kmm.network.service.api.RestApi

interface SpaceRestApi : RestApi<BuildingFloor, BuildingFloorParams> {
}
