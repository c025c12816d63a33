/*
 * Names the counting use case type for Building items filtered by BuildingParams.
 */
package com.branedex.kmm.core.domain.usecase.building

import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.domain.usecase.base.CountItemsUseCase
import com.branedex.kmm.core.interfaces.data.Building

interface CountBuildingsUseCase : CountItemsUseCase<Building, BuildingParams>
