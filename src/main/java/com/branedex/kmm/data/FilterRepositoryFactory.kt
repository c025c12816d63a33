package com.branedex.kmm.data

import com.branedex.kmm.cache.realm.dao.savefilters.FilterDaoImpl
import com.branedex.kmm.data.savefilter.FilterRepositoryImpl
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Filter repository factory that will inject the repository with its
 * dependencies.
 */
@Suppress("UNCHECKED_CAST")
internal object FilterRepositoryFactory :
    Function2<Scope, ParametersHolder, FilterRepositoryImpl> {
    /**
     * Builds a new repository on every call. Only the filter DAO is resolved: no REST API, proxy
     * info DAO or environment is looked up here.
     */
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): FilterRepositoryImpl {
        val filterDaoImpl =
            scope.get(FilterDaoImpl::class, null, null) as FilterDaoImpl

        // The second constructor parameter keeps its default value.
        return FilterRepositoryImpl(
            saveFilterDao = filterDaoImpl
        )
    }
}
