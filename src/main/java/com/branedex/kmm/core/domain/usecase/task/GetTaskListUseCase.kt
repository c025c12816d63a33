/*
 * Declares the paged task list use case, tying the task type T to params of type TaskParams<T>.
 */
package com.branedex.kmm.core.domain.usecase.task

import com.branedex.kmm.common.params.TaskParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.core.interfaces.data.Task

interface GetTaskListUseCase<T: Task<BusinessObject>, P: TaskParams<T>> : GetPageableUseCase<T, P> {
}
