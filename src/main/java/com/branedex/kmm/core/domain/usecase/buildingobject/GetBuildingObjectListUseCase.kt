/*
 * Names the paged list use case for building objects by fixing GetPageableUseCase to
 * BuildingObject items and BuildingObjectParams.
 */
package com.branedex.kmm.core.domain.usecase.buildingobject

import com.branedex.kmm.common.params.scope.BuildingObjectParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.BuildingObject

interface GetBuildingObjectListUseCase:
    GetPageableUseCase<BuildingObject, BuildingObjectParams>
