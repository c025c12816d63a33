package o

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import com.branedex.kmm.data.user.UserRepository

/**
 * Arguments are positional, so their order must match the GetLogContentUseCase constructor; params
 * is never read.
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
            UserDataSource::class,
            null,
            null
        ), scope.get(
            NativeStringIterator::class,
            null,
            null
        )
    )
}
