/*
 * Declares loading building counts as a load use case over BuildingCounts with
 * BuildingCountsParams.
 */
package com.branedex.kmm.core.domain.usecase.buildingcounts

import com.branedex.kmm.common.params.BuildingCountsParams
import com.branedex.kmm.core.domain.usecase.base.LoadUseCase
import com.branedex.kmm.core.interfaces.data.BuildingCounts

interface LoadBuildingCountsUseCase: LoadUseCase<BuildingCounts, BuildingCountsParams>
