/*
 * Fixes the pipeline task's types to Building items, BuildingParams and LoadBuildingsUseCase; all
 * scheduling and status handling come from Task.
 */
package com.branedex.kmm.core.domain.config.pipeline.tasks

import com.branedex.kmm.common.params.BuildingParams
import com.branedex.kmm.core.domain.config.pipeline.Task
import com.branedex.kmm.core.domain.usecase.building.LoadBuildingsUseCase
import com.branedex.kmm.core.interfaces.data.Building
import kotlinx.coroutines.CoroutineScope

class BuildingTask(scope: CoroutineScope) : Task<Building, BuildingParams, LoadBuildingsUseCase>(scope)
