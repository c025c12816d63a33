/*
 * Defines a use case that, given params for some BusinessObject type, returns a response holding a
 * map from string keys to counts.
 */
package com.branedex.kmm.core.domain.usecase.task

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.service.KmmDataResponse

interface CountTasksPlusUseCase<I : BusinessObject,P : ObjectParams<I>> : UseCase{
    suspend operator fun invoke(
        params: P
    ):KmmDataResponse<out Map<String,Int>>
}
