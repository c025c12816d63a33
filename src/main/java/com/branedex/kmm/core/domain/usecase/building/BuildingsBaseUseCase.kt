/*
 * Abstract holder that exposes a BuildingRepository to subclasses through buildingRepo.
 */
package com.branedex.kmm.core.domain.usecase.building

import com.branedex.kmm.data.building.BuildingRepository

abstract class BuildingsBaseUseCase(
    protected val buildingRepo: BuildingRepository
) {}
