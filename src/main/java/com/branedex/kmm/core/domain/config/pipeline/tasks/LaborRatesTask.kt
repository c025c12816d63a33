/*
 * Fixes the pipeline task's types to LaborRate items, LaborRateParams and LoadLaborRatesUseCase;
 * all scheduling and status handling come from Task.
 */
package com.branedex.kmm.core.domain.config.pipeline.tasks

import com.branedex.kmm.common.params.LaborRateParams
import com.branedex.kmm.core.domain.config.pipeline.Task
import com.branedex.kmm.core.domain.usecase.laborrate.LoadLaborRatesUseCase
import com.branedex.kmm.core.interfaces.data.LaborRate
import kotlinx.coroutines.CoroutineScope

class LaborRatesTask(scope: CoroutineScope) : Task<LaborRate, LaborRateParams, LoadLaborRatesUseCase>(scope)
