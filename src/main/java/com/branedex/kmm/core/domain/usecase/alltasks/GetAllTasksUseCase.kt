/*
 * Binds the generic pageable-fetch contract to AllTask items, selected and paged by AllTaskParams.
 */
package com.branedex.kmm.core.domain.usecase.alltasks

import com.branedex.kmm.common.params.AllTaskParams
import com.branedex.kmm.core.domain.usecase.base.GetPageableUseCase
import com.branedex.kmm.core.interfaces.data.AllTask

interface GetAllTasksUseCase :
    GetPageableUseCase<AllTask, AllTaskParams>
