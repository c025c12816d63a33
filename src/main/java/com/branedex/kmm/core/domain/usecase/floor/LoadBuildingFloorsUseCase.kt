/*
 * Declares the load contract for BuildingFloor items keyed by BuildingFloorParams, adding no
 * members.
 */
package com.branedex.kmm.core.domain.usecase.floor

import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.core.domain.usecase.base.LoadUseCase
import com.branedex.kmm.core.interfaces.data.BuildingFloor

interface LoadBuildingFloorsUseCase : LoadUseCase<BuildingFloor, BuildingFloorParams>
