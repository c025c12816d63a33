/*
 * Counts AllTask items by handing the connectivity profile source and task repository to
 * CountItemsUseCaseImpl, which does all the counting; this class only supplies the permission
 * check.
 */
package com.branedex.kmm.core.domain.usecase.alltasks

import com.branedex.kmm.common.params.AllTaskParams
import com.branedex.kmm.core.domain.usecase.base.CountItemsUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import com.branedex.kmm.core.interfaces.data.AllTask
import com.branedex.kmm.data.alltasks.AllTaskRepository

class CountAllTaskUseCaseImpl(
    val getCurrentUserConnectivityProfile: GetUserConnectivityProfile,
    repo:AllTaskRepository
) : CountItemsUseCaseImpl<AllTask, AllTaskParams>(getCurrentUserConnectivityProfile,repo), CountAllTaskUseCase {

    /**
     * Grants permission unconditionally, for every user and every params value.
     */
    override fun hasPermission(): Boolean {
        return true
    }
}
