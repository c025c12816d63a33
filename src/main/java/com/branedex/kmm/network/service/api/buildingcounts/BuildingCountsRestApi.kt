/*
 * Binds RestApi to BuildingCounts results and BuildingCountsParams inputs and declares no members
 * beyond RestApi's.
 */
package com.branedex.kmm.network.service.api.buildingcounts

import com.branedex.kmm.common.params.BuildingCountsParams
import com.branedex.kmm.core.interfaces.data.BuildingCounts
import com.branedex.kmm.network.service.api.RestApi

interface BuildingCountsRestApi : RestApi<BuildingCounts, BuildingCountsParams>
