/*
 * Fetches the details of one PM task by passing the connectivity profile provider and the PM task
 * repository to the shared detail-fetching base class.
 */
package com.branedex.kmm.core.domain.usecase.pmtask

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.domain.usecase.base.GetDetailUseCaseBase
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.data.pmtask.PMTaskRepository

class PmTaskDetailsUseCaseImpl constructor(
    getUserConnectivityProfile: GetUserConnectivityProfile,
    repository: PMTaskRepository
) : PmTaskDetailsUseCase, GetDetailUseCaseBase<PMTask, PmTaskParams>(getUserConnectivityProfile, repository) {
    /**
     * Returns true unconditionally, so no caller is refused.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
