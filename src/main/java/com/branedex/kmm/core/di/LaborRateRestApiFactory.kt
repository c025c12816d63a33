package com.branedex.kmm.core.di

import co.touchlab.kermit.Logger
import com.branedex.kmm.common.TokenManager
import com.branedex.kmm.network.service.api.laborrate.LaborRateRestApiImpl
import org.koin.core.parameter.ParametersHolder
import shared.RequestOptions
import org.koin.core.scope.Scope
import shared.TrackEventService

/**
 * Stateless object implementing Function2. Each call builds one LaborRateRestApiImpl from scope
 * lookups.
 */
internal object LaborRateRestApiFactory : Function2<Scope, ParametersHolder, LaborRateRestApiImpl> {

    override fun invoke(scope: Scope, parametersHolder: ParametersHolder) : LaborRateRestApiImpl {
        val options = scope.get(RequestOptions::class, null, null)
        val tokenManager = scope.get(TokenManager::class, null, null)
        val trackEventService = scope.get(TrackEventService::class, null, null)
        val bugReportService = scope.get(Logger::class, null, null)
        // Arguments are positional and must match the constructor's order. The fourth is the
        // Logger instance.
        return LaborRateRestApiImpl(options, tokenManager, trackEventService, bugReportService)
    }

}
