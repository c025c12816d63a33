/*
 * Binds the generic DeleteListUseCaseImpl to work orders. All deletion behaviour comes from that
 * base class, which receives the work-order repository passed to the constructor.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.base.DeleteListUseCaseImpl
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.workorder.WorkOrderRepository

internal class DeleteWorkOrderListUseCaseImpl(
    workOrderRepository: WorkOrderRepository
) : DeleteListUseCaseImpl<WorkOrder, WorkOrderParams>(workOrderRepository), DeleteWorkOrderListUseCase
