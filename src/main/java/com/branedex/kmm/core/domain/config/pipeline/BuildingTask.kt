/*
 * Fixes Task's three type parameters to Building, BuildingParams and LoadBuildingsUseCase, and
 * passes the coroutine scope through unchanged.
 */
package com.branedex.kmm.core.domain.config.pipeline

import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.domain.usecase.building.LoadBuildingsUseCase
import com.branedex.kmm.core.interfaces.data.Building
import kotlinx.coroutines.CoroutineScope

class BuildingTask(scope: CoroutineScope) :
    Task<Building, BuildingParams, LoadBuildingsUseCase>(scope)
