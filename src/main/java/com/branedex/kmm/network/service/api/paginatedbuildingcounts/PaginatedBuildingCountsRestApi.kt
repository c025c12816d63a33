/*
 * Specializes RestApi for PaginatedBuildingCounts results, selected through
 * PaginatedBuildingCountsParams, and declares no further operations of its own.
 */
package com.branedex.kmm.network.service.api.paginatedbuildingcounts

import com.branedex.kmm.common.params.PaginatedBuildingCountsParams
import com.branedex.kmm.core.interfaces.data.PaginatedBuildingCounts
import com.branedex.kmm.network.service.api.RestApi

interface PaginatedBuildingCountsRestApi : RestApi<PaginatedBuildingCounts, PaginatedBuildingCountsParams>
