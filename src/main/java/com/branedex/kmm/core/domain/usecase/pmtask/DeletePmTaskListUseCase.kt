/*
 * Declares a use case that deletes a list of PMTask items.
 */
package com.branedex.kmm.core.domain.usecase.pmtask

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.domain.usecase.base.DeleteListUseCase
import com.branedex.kmm.core.interfaces.data.PMTask

interface DeletePmTaskListUseCase :
    DeleteListUseCase<PMTask, PmTaskParams>
