/*
 * Builds a GetCurrentUserUseCaseBundle from four objects resolved from the Koin scope: the
 * current-user use case, the concrete filter get and save implementations, and a FilterDataSource.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.branedex.kmm.core.domain.usecase.filter.GetFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.filter.SaveFilterUseCaseImpl
import com.branedex.kmm.core.domain.usecase.user.GetCurrentUserUseCase

/**
 * The GetMaterialCategoryUseCase factory looks up the same four classes as its first, fourth,
 * fifth and sixth arguments, so both objects receive whatever the scope yields for each class.
 * Whether that is one shared instance or separate ones depends on how those classes are
 * registered.
 */
object Module5_17  : Function2<Scope,ParametersHolder,GetCurrentUserUseCaseBundle> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GetCurrentUserUseCaseBundle = GetCurrentUserUseCaseBundle(
        scope.get(
            GetCurrentUserUseCase::class,
            null,
            null
        ), scope.get(
            GetFilterUseCaseImpl::class,
            null,
            null
        ), scope.get(
            SaveFilterUseCaseImpl::class,
            null,
            null
        ), scope.get(
            FilterDataSource::class,
            null,
            null
        )
    )
}
