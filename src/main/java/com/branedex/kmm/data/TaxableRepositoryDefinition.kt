/*
 * Builds a TaxableRepositoryImpl for Koin from a single dependency, the taxable REST API, resolved
 * by class from the given scope; no logger or DAO is involved.
 */
package com.branedex.kmm.data

import com.branedex.kmm.data.taxable.TaxableRepositoryImpl
import com.branedex.kmm.network.service.api.taxable.TaxableRestApiImpl

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object TaxableRepositoryDefinition : Function2<Scope, ParametersHolder, TaxableRepositoryImpl> {
    override fun invoke(p1: Scope, p2: ParametersHolder): TaxableRepositoryImpl {
        val taxableRestApiImpl = p1.get(TaxableRestApiImpl::class, null, null) as TaxableRestApiImpl
        return TaxableRepositoryImpl(taxableRestApiImpl)
    }

}
