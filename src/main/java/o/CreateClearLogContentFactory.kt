package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

object CreateClearLogContentFactory : Function2<Scope, ParametersHolder, ClearLogContentUseCaseImpl> {
    override fun invoke(scope: Scope, defParams: ParametersHolder): ClearLogContentUseCaseImpl {
        return create(scope, defParams)
    }

    fun create(scope: Scope, defParams: ParametersHolder): ClearLogContentUseCaseImpl{
        var logContentStore: LogContentStore = scope.RemoteActionCompatParcelizer(LogContentStore::class, null, null)
        return ClearLogContentUseCaseImpl(logContentStore)
    }
}
