/*
 * Fixes the pipeline task's types to BuildingTag items, BuildingGroupParams and
 * LoadBuildingGroupsUseCase, leaving dependency checks, launching and status tracking to Task.
 */
package com.branedex.kmm.core.domain.config.pipeline.tasks

import com.branedex.kmm.common.params.BuildingGroupParams
import com.branedex.kmm.core.domain.config.pipeline.Task
import com.branedex.kmm.core.domain.usecase.buildinggroup.LoadBuildingGroupsUseCase
import com.branedex.kmm.core.interfaces.data.BuildingTag
import kotlinx.coroutines.CoroutineScope

class BuildingGroupTask(scope: CoroutineScope) : Task<BuildingTag, BuildingGroupParams, LoadBuildingGroupsUseCase>(scope)
