/*
 * Builds a GetLogContentUseCase for Koin by resolving its three constructor arguments from the
 * given scope, in this order: a UserRepository, a GetUserConnectivityProfile and a
 * CoroutineDispatcher.
 */
package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.branedex.kmm.data.user.UserRepository
import com.branedex.kmm.core.domain.usecase.user.GetUserConnectivityProfile
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The Function2<Scope, ParametersHolder, T> shape matches a Koin definition, so the object itself
 * can be registered, and each invoke call constructs a fresh instance.
 */
object Module5_1  : Function2<Scope,ParametersHolder,GetLogContentUseCase> {
    override fun invoke(
        scope: Scope,
        params: ParametersHolder
    ): GetLogContentUseCase = GetLogContentUseCase(
        scope.get(
            UserRepository::class,
            null,
            null
        ), scope.get(
            GetUserConnectivityProfile::class,
            null,
            null
        ), scope.get(
            CoroutineDispatcher::class,
            null,
            null
        )
    )
}
