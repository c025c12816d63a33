/*
 * Fixes the pipeline task's types to MobileAssignees items, MobileAssigneesParams and
 * LoadAssigneesUseCase, leaving dependency checks, launching and status tracking to Task.
 */
package com.branedex.kmm.core.domain.config.pipeline.tasks

import com.branedex.kmm.common.params.MobileAssigneesParams
import com.branedex.kmm.core.domain.config.pipeline.Task
import com.branedex.kmm.core.domain.usecase.mobileAssignees.LoadAssigneesUseCase
import com.branedex.kmm.core.interfaces.data.MobileAssignees
import kotlinx.coroutines.CoroutineScope

class AssigneeTask(scope: CoroutineScope) : Task<MobileAssignees, MobileAssigneesParams, LoadAssigneesUseCase>(scope)
