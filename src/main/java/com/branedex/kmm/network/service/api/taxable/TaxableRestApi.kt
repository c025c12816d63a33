/*
 * Declares the REST contract for Taxable records, adding one suspending taxability check on top of
 * the shared RestApi operations.
 */
package com.branedex.kmm.network.service.api.taxable

import com.branedex.kmm.common.params.TaxableParams
import com.branedex.kmm.core.interfaces.data.Taxable
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.RestApi

interface TaxableRestApi : RestApi<Taxable, TaxableParams> {
    /**
     * The response is nullable, and failures can also be passed to the onError callback.
     */
    suspend fun isTaxable(params: TaxableParams, onError: (Throwable) -> Unit): KmmDataResponse<Taxable>?
}
