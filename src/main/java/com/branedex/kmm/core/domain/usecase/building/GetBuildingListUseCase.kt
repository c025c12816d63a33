/*
 * Names the pageable building-list use case, which produces Building pages from BuildingParams.
 */
package com.branedex.kmm.core.domain.usecase.building

import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.Building

interface GetBuildingListUseCase : GetPageableUseCase<Building, BuildingParams>
