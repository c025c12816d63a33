/*
 * Declares a paged listing use case over PMTask items with PmTaskParams.
 */
package com.branedex.kmm.core.domain.usecase.pmtask

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.PMTask

interface GetPmTaskListUseCase :
    GetPageableUseCase<PMTask, PmTaskParams>
