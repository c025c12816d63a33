/*
 * Fixes the pipeline task's types to BuildingFloor items, BuildingFloorParams and
 * LoadBuildingFloorsUseCase; dependency checks, launching and status tracking come from Task.
 */
package com.branedex.kmm.core.domain.config.pipeline.tasks

import com.branedex.kmm.common.params.BuildingFloorParams
import com.branedex.kmm.core.domain.config.pipeline.Task
import com.branedex.kmm.core.domain.usecase.floor.LoadBuildingFloorsUseCase
import com.branedex.kmm.core.interfaces.data.BuildingFloor
import kotlinx.coroutines.CoroutineScope

class BuildingFloorTask(scope: CoroutineScope) : Task<BuildingFloor, BuildingFloorParams, LoadBuildingFloorsUseCase>(scope)
