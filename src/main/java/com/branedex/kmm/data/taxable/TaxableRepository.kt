/*
 * Contract for asking whether given params are taxable, with failures also passed to the caller's
 * onError callback.
 */
package com.branedex.kmm.data.taxable

import com.branedex.kmm.common.params.TaxableParams
import com.branedex.kmm.core.interfaces.data.Taxable
import com.branedex.kmm.network.service.KmmDataResponse

interface TaxableRepository {

    suspend fun getIsTaxable(params: TaxableParams, onError: (e: Throwable) -> Unit):
            KmmDataResponse<Taxable>
}
