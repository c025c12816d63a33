/*
 * Names the paged list use case for building groups by fixing GetPageableUseCase to BuildingTag
 * items queried with BuildingGroupParams.
 */
package com.branedex.kmm.core.domain.usecase.buildinggroup

import com.branedex.kmm.common.params.BuildingGroupParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.BuildingTag

interface GetBuildingGroupListUseCase: GetPageableUseCase<BuildingTag, BuildingGroupParams>
