package com.branedex.kmm.core.domain.usecase.building

import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.domain.usecase.base.LoadUseCase
import com.branedex.kmm.core.interfaces.data.Building

/**
 * Bulk loader for buildings that reports through success, partial-result and error callbacks.
 */
interface LoadBuildingsUseCase : LoadUseCase<Building, BuildingParams>
