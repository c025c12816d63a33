/*
 * Fixes the pipeline task's types to Inspection items, InspectionParams and
 * LoadInspectionsUseCase; dependency checks, launching and status tracking come from Task.
 */
package com.branedex.kmm.core.domain.config.pipeline.tasks

import com.branedex.kmm.common.params.InspectionParams
import com.branedex.kmm.core.domain.config.pipeline.Task
import com.branedex.kmm.core.domain.usecase.inspection.LoadInspectionsUseCase
import com.branedex.kmm.core.interfaces.data.Inspection
import kotlinx.coroutines.CoroutineScope

class InspectionTask(scope: CoroutineScope) : Task<Inspection, InspectionParams, LoadInspectionsUseCase>(scope)
