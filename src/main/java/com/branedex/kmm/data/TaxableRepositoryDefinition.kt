package com.branedex.kmm.data

import com.branedex.kmm.data.taxable.TaxableRepositoryImpl
import com.branedex.kmm.network.service.api.taxable.TaxableRestApiImpl

import o.ensureSymbolTable
import o.setSourceName

/**
 * Builds TaxableRepositoryImpl from the REST API alone. No DAO, proxy-info DAO or connectivity
 * handler is looked up.
 */
internal object TaxableRepositoryDefinition : Function2<ensureSymbolTable, setSourceName, TaxableRepositoryImpl> {
    override fun invoke(p1: ensureSymbolTable, p2: setSourceName): TaxableRepositoryImpl {
        val taxableRestApiImpl = p1.RemoteActionCompatParcelizer(TaxableRestApiImpl::class, null, null) as TaxableRestApiImpl
        return TaxableRepositoryImpl(taxableRestApiImpl)
    }

}
