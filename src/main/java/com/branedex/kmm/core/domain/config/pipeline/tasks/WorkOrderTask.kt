/*
 * Fixes the pipeline task's types to WorkOrder items, WorkOrderParams and LoadWorkOrdersUseCase;
 * all scheduling and status handling come from Task.
 */
package com.branedex.kmm.core.domain.config.pipeline.tasks

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.config.pipeline.Task
import com.branedex.kmm.core.domain.usecase.workorder.LoadWorkOrdersUseCase
import com.branedex.kmm.core.interfaces.data.WorkOrder
import kotlinx.coroutines.CoroutineScope

class WorkOrderTask(scope: CoroutineScope) : Task<WorkOrder, WorkOrderParams, LoadWorkOrdersUseCase>(scope)
