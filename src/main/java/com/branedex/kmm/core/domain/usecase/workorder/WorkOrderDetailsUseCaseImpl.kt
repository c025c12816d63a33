/*
 * Binds the work-order detail use case to the generic detail base and supplies the connectivity
 * profile source and the work-order repository. All fetching logic sits in that base, and this
 * class only grants permission unconditionally.
 */
package com.branedex.kmm.core.domain.usecase.workorder

import com.branedex.kmm.common.params.WorkOrderParams
import com.branedex.kmm.core.domain.usecase.base.GetDetailUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.WorkOrder
import com.branedex.kmm.data.workorder.WorkOrderRepository

class WorkOrderDetailsUseCaseImpl(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    repository: WorkOrderRepository
) : GetDetailUseCaseBase<WorkOrder, WorkOrderParams>(getUserConnectivityProfile, repository),
    WorkOrderDetailsUseCase {
    override fun hasPermission(): Boolean {
        return true
    }
}
