/*
 * Names the loader use case for building groups by fixing LoadUseCase to BuildingTag items and
 * BuildingGroupParams.
 */
package com.branedex.kmm.core.domain.usecase.buildinggroup

import com.branedex.kmm.common.params.BuildingGroupParams
import com.branedex.kmm.core.domain.usecase.base.LoadUseCase
import com.branedex.kmm.core.interfaces.data.BuildingTag

interface LoadBuildingGroupsUseCase: LoadUseCase<BuildingTag, BuildingGroupParams>
