/*
 * Fixes the pipeline task's types to PMTask items, PmTaskParams and LoadPmTasksUseCase; all
 * scheduling and status handling come from Task.
 */
package com.branedex.kmm.core.domain.config.pipeline.tasks

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.domain.config.pipeline.Task
import com.branedex.kmm.core.domain.usecase.pmtask.LoadPmTasksUseCase
import com.branedex.kmm.core.interfaces.data.PMTask
import kotlinx.coroutines.CoroutineScope

class PmTaskTask(scope: CoroutineScope) : Task<PMTask, PmTaskParams, LoadPmTasksUseCase>(scope)
