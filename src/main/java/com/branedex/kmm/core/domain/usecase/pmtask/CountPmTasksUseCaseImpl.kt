/*
 * Counts PM tasks by handing the connectivity profile provider and the PM task repository to
 * CountItemsUseCaseImpl. All counting logic is inherited; this class only answers the permission
 * query.
 */
package com.branedex.kmm.core.domain.usecase.pmtask

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.domain.usecase.base.CountItemsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.data.pmtask.PMTaskRepository

class CountPmTasksUseCaseImpl(
    getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    repo: PMTaskRepository
) : CountItemsUseCaseImpl<PMTask, PmTaskParams>(getCurrentUserConnectivityProfile, repo),
    CountPmTasksUseCase {

    override fun hasPermission(): Boolean = true
}
