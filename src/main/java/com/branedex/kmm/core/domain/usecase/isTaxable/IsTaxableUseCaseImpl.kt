/*
 * Answers the taxable lookup by passing the params and error callback straight to
 * TaxableRepository.getIsTaxable and returning its response unchanged; no permission check or
 * profile lookup happens here.
 */
package com.branedex.kmm.core.domain.usecase.isTaxable

import com.branedex.kmm.common.params.TaxableParams
import com.branedex.kmm.core.interfaces.data.Taxable
import com.branedex.kmm.data.taxable.TaxableRepository
import com.branedex.kmm.network.service.KmmDataResponse

class IsTaxableUseCaseImpl(
    val repository: TaxableRepository
): IsTaxableUseCase {
    override suspend fun invoke(params: TaxableParams, onError: (Throwable) -> Unit): KmmDataResponse<Taxable> {
        return repository.getIsTaxable(params, onError)
    }
}
