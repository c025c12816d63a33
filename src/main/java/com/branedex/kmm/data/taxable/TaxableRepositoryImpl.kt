/*
 * Implements the taxable check by forwarding the params and the caller's onError callback straight
 * to the REST API and returning its response unchanged, with no caching or mapping in between.
 */
package com.branedex.kmm.data.taxable

import com.branedex.kmm.common.params.TaxableParams
import com.branedex.kmm.core.interfaces.data.Taxable
import com.branedex.kmm.network.service.KmmDataResponse
import com.branedex.kmm.network.service.api.taxable.TaxableRestApiImpl

class TaxableRepositoryImpl(val restApi: TaxableRestApiImpl) : TaxableRepository {

    override suspend fun getIsTaxable(
        params: TaxableParams,
        onError: (Throwable) -> Unit
    ): KmmDataResponse<Taxable> =

        restApi.isTaxable(
            params = params,
            onError = onError
        )
}
