/*
 * Fixes the pipeline task's types to Equipment items, EquipmentParams and LoadEquipmentsUseCase;
 * all scheduling and status handling come from Task.
 */
package com.branedex.kmm.core.domain.config.pipeline.tasks

import com.branedex.kmm.common.params.EquipmentParams
import com.branedex.kmm.core.domain.config.pipeline.Task
import com.branedex.kmm.core.domain.usecase.equipment.LoadEquipmentsUseCase
import com.branedex.kmm.core.interfaces.data.Equipment
import kotlinx.coroutines.CoroutineScope

class EquipmentTask(scope: CoroutineScope) : Task<Equipment, EquipmentParams, LoadEquipmentsUseCase>(scope)
