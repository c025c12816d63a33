/*
 * Declares work-order loading as a LoadUseCase typed to WorkOrder items and WorkOrderParams.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.base.LoadUseCase
import com.branedex.kmm.core.interfaces.data.WorkOrder

interface LoadWorkOrdersUseCase : LoadUseCase<WorkOrder, WorkOrderParams>
