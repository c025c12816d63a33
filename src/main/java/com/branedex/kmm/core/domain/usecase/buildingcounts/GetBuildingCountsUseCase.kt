/*
 * Declares fetching building counts as a pageable use case over BuildingCounts, driven by
 * BuildingCountsParams.
 */
package com.branedex.kmm.core.domain.usecase.buildingcounts

import com.branedex.kmm.common.params.BuildingCountsParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.BuildingCounts

interface GetBuildingCountsUseCase: GetPageableUseCase<BuildingCounts, BuildingCountsParams>
