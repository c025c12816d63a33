/*
 * Koin factory building a GetLaborRatesListUseCase from the scope's default LoadMessageUseCaseImpl
 * and LatestStatus definitions, in that constructor order; the supplied parameters are ignored.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object GetLaborRatesListFactory: Function2<Scope, ParametersHolder, GetLaborRatesListUseCase> {
    override fun invoke(
        scope: Scope,
        `it`: ParametersHolder
    ): GetLaborRatesListUseCase = GetLaborRatesListUseCase(
        scope.resolve(com.branedex.kmm.core.domain.usecase.message.LoadMessageUseCaseImpl::class, null, null) as com.branedex.kmm.core.domain.usecase.message.LoadMessageUseCaseImpl,
        scope.resolve(LatestStatus::class, null, null) as LatestStatus
    )

}
