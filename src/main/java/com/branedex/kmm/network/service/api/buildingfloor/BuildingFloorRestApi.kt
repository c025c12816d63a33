/*
 * Binds RestApi to BuildingFloor results and BuildingFloorParams inputs and declares no members
 * beyond RestApi's.
 */
package com.branedex.kmm.network.service.api.buildingfloor

import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import com.branedex.kmm.network.service.api.RestApi

interface BuildingFloorRestApi : RestApi<BuildingFloor, BuildingFloorParams>
