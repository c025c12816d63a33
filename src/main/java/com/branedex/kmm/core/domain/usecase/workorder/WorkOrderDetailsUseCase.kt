/*
 * Declares work-order detail lookup as the generic detail use case, typed to WorkOrder and its
 * params.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.base.GetDetailUseCase
import com.branedex.kmm.core.interfaces.data.WorkOrder

interface WorkOrderDetailsUseCase : GetDetailUseCase<WorkOrder, WorkOrderParams>
