/*
 * Deletes PM task lists through DeleteListUseCaseImpl. It passes only the repository, with no
 * profile provider.
 */
package com.branedex.kmm.core.domain.usecase.pmtask

import com.branedex.kmm.common.params.PmTaskParams
import com.branedex.kmm.core.domain.usecase.base.DeleteListUseCaseImpl
import com.branedex.kmm.core.interfaces.data.PMTask
import com.branedex.kmm.data.pmtask.PMTaskRepository

class DeletePmTaskListUseCaseImpl(
    pmTaskRepository: PMTaskRepository
) :
    DeleteListUseCaseImpl<PMTask, PmTaskParams>(pmTaskRepository), DeletePmTaskListUseCase
