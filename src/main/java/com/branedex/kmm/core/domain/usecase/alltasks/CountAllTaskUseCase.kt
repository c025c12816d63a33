/*
 * Binds the generic item-counting contract to AllTask items, filtered and scoped by AllTaskParams.
 */
package com.branedex.kmm.core.domain.usecase.alltasks

import com.branedex.kmm.common.params.AllTaskParams
import com.branedex.kmm.core.domain.usecase.base.CountItemsUseCase
import com.branedex.kmm.core.interfaces.data.AllTask

interface CountAllTaskUseCase :
    CountItemsUseCase<AllTask, AllTaskParams>
