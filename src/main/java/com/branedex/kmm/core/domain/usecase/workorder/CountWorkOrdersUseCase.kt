/*
 * Declares work-order counting as a CountItemsUseCase for WorkOrder with WorkOrderParams.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.base.CountItemsUseCase
import com.branedex.kmm.core.interfaces.data.WorkOrder

interface CountWorkOrdersUseCase : CountItemsUseCase<WorkOrder, WorkOrderParams>
