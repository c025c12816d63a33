package com.branedex.kmm.core.domain.usecase.building

import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.domain.usecase.base.SearchUseCase
import com.branedex.kmm.core.interfaces.data.Building

/**
 * Search over buildings using the criteria carried in BuildingParams.
 */
interface SearchBuildingsUseCase: SearchUseCase<Building, BuildingParams>
