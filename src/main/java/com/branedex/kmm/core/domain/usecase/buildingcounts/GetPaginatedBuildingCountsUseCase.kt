/*
 * Declares fetching a single PaginatedBuildingCounts item as a detail use case keyed by
 * PaginatedBuildingCountsParams.
 */
package com.branedex.kmm.core.domain.usecase.buildingcounts

import com.branedex.kmm.common.params.PaginatedBuildingCountsParams
import com.branedex.kmm.core.domain.usecase.base.GetDetailUseCase
import com.branedex.kmm.core.interfaces.data.PaginatedBuildingCounts

interface GetPaginatedBuildingCountsUseCase : GetDetailUseCase<PaginatedBuildingCounts, PaginatedBuildingCountsParams>
