/*
 * Declares paged work-order retrieval for PM tasks as a GetPageableUseCase over WorkOrder and
 * WorkOrderParams.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.WorkOrder

interface GetPmTaskWorkOrderUseCase : GetPageableUseCase<WorkOrder, WorkOrderParams>
