/*
 * Declares the repository contract for BuildingCounts items, looked up with BuildingCountsParams,
 * adding nothing beyond Repository.
 */
package com.branedex.kmm.data.buildingcounts

import com.branedex.kmm.common.params.BuildingCountsParams
import com.branedex.kmm.core.interfaces.data.BuildingCounts
import com.branedex.kmm.data.Repository

interface BuildingCountsRepository :
    Repository<BuildingCounts, BuildingCountsParams>
