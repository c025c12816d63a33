/*
 * Counts work orders by reusing CountItemsUseCaseImpl with the connectivity profile provider and
 * the work order repository; the only addition is a permission rule that lets everyone through.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.base.CountItemsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.workorder.WorkOrderRepository

class CountWorkOrdersUseCaseImpl(
    val getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    repo: WorkOrderRepository
) : CountItemsUseCaseImpl<WorkOrder, WorkOrderParams>(
    getCurrentUserConnectivityProfile,
    repo
), CountWorkOrdersUseCase {

    /**
     * Returns true for every caller.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
