/*
 * Contract for the taxable lookup: takes TaxableParams and an error callback, and returns a
 * KmmDataResponse wrapping Taxable.
 */
package com.branedex.kmm.core.domain.usecase.isTaxable

import com.branedex.kmm.common.params.TaxableParams
import com.branedex.kmm.core.interfaces.data.Taxable
import com.branedex.kmm.network.service.KmmDataResponse

interface IsTaxableUseCase {
    suspend fun invoke(params: TaxableParams, onError: (Throwable) -> Unit): KmmDataResponse<Taxable>
}
