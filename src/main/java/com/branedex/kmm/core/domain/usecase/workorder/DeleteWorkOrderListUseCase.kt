/*
 * Declares work-order list deletion as a DeleteListUseCase typed to WorkOrder items and
 * WorkOrderParams.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.base.DeleteListUseCase
import com.branedex.kmm.core.interfaces.data.WorkOrder

interface DeleteWorkOrderListUseCase : DeleteListUseCase<WorkOrder, WorkOrderParams>
