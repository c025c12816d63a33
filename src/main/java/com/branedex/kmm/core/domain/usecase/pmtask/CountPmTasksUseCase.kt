/*
 * Declares a use case that counts PMTask items matching PmTaskParams.
 */
package com.branedex.kmm.core.domain.usecase.pmtask

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.domain.usecase.base.CountItemsUseCase
import com.branedex.kmm.core.interfaces.data.PMTask

interface CountPmTasksUseCase : CountItemsUseCase<PMTask, PmTaskParams>
