/*
 * Declares a loader use case for PMTask items with PmTaskParams.
 */
package com.branedex.kmm.core.domain.usecase.pmtask

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.domain.usecase.base.LoadUseCase
import com.branedex.kmm.core.interfaces.data.PMTask

interface LoadPmTasksUseCase : LoadUseCase<PMTask, PmTaskParams>
