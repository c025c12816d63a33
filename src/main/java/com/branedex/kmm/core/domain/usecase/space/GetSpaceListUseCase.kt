/*
 * Declares the paged floor-list use case as a GetPageableUseCase fixed to BuildingFloor items and
 * BuildingFloorParams.
 */
package com.branedex.kmm.core.domain.usecase.space

import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.BuildingFloor

interface GetSpaceListUseCase : GetPageableUseCase<BuildingFloor, BuildingFloorParams>
