/*
 * Declares a use case that counts the items matching the given parameters and returns the number
 * inside a KmmDataResponse.
 */
package com.branedex.kmm.core.domain.usecase.base

import com.branedex.kmm.common.params.ObjectParams
import com.branedex.kmm.core.domain.usecase.UseCase
import com.branedex.kmm.core.interfaces.data.BusinessObject
import com.branedex.kmm.network.service.KmmDataResponse

interface CountItemsUseCase<I : BusinessObject, P: ObjectParams<I>>: UseCase {

    suspend operator fun invoke(params: P): KmmDataResponse<Int>
}
