/*
 * Names the detail use case type for a single Building, looked up with BuildingParams.
 */
package com.branedex.kmm.core.domain.usecase.building

import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.domain.usecase.base.GetDetailUseCase
import com.branedex.kmm.core.interfaces.data.Building

interface BuildingDetailUseCase: GetDetailUseCase<Building, BuildingParams>
