/*
 * Declares the non-paged floor load use case as a GetNonPagableUseCase over BuildingFloor and
 * BuildingFloorParams.
 */
package com.branedex.kmm.core.domain.usecase.space

import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.core.domain.usecase.base.GetNonPagableUseCase
import com.branedex.kmm.core.interfaces.data.BuildingFloor

interface LoadFloorSpaceUseCase : GetNonPagableUseCase<BuildingFloor,BuildingFloorParams>
