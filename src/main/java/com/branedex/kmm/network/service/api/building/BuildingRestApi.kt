/*
 * Binds RestApi to Building results and BuildingParams inputs, with no members beyond RestApi's.
 */
package com.branedex.kmm.network.service.api.building

import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.interfaces.data.Building
import com.branedex.kmm.network.service.api.RestApi

interface BuildingRestApi : RestApi<Building, BuildingParams>
