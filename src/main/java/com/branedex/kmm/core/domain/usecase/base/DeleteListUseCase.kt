/*
 * Declares a use case that deletes the items selected by the given parameters and reports the
 * outcome as a Boolean response.
 */
package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.service.KmmDataResponse

interface DeleteListUseCase<I: BusinessObject, P : ObjectParams<I>> : UseCase{

    suspend operator fun invoke(params: P): KmmDataResponse<Boolean>
}
