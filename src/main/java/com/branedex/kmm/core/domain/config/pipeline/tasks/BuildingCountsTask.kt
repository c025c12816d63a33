/*
 * Fixes the pipeline task's types to BuildingCounts items, BuildingCountsParams and
 * LoadBuildingCountsUseCase, leaving dependency checks, launching and status tracking to Task.
 */
package com.branedex.kmm.core.domain.config.pipeline.tasks

import com.branedex.kmm.common.params.BuildingCountsParams
import com.branedex.kmm.core.domain.config.pipeline.Task
import com.branedex.kmm.core.domain.usecase.buildingcounts.LoadBuildingCountsUseCase
import com.branedex.kmm.core.interfaces.data.BuildingCounts
import kotlinx.coroutines.CoroutineScope

class BuildingCountsTask(scope: CoroutineScope) : Task<BuildingCounts, BuildingCountsParams, LoadBuildingCountsUseCase>(scope)
