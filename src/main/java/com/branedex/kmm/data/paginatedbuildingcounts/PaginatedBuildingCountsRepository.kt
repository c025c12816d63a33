package com.branedex.kmm.data.paginatedbuildingcounts

import com.branedex.kmm.common.params.PaginatedBuildingCountsParams
import com.branedex.kmm.core.interfaces.data.PaginatedBuildingCounts
import com.branedex.kmm.data.Repository

/**
 * This section contains the declaration of the PaginatedBuildingCounts repository, which
 * will be the glue between the Data Source and the app domain usecase/ Presentation Instances
 */
interface PaginatedBuildingCountsRepository : Repository<PaginatedBuildingCounts, PaginatedBuildingCountsParams>
