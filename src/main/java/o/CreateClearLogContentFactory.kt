/*
 * Creates a ClearLogContentUseCaseImpl whose only dependency is the LogContentProvider resolved,
 * without qualifier or parameters, from the given Koin scope; invoke simply delegates to create.
 */
package o

import app.LogContentProvider
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CreateClearLogContentFactory : Function2<Scope, ParametersHolder, ClearLogContentUseCaseImpl> {
    override fun invoke(scope: Scope, defParams: ParametersHolder): ClearLogContentUseCaseImpl {
        return create(scope, defParams)
    }

    fun create(scope: Scope, defParams: ParametersHolder): ClearLogContentUseCaseImpl{
        var logContentStore: LogContentProvider = scope.get(LogContentProvider::class, null, null)
        return ClearLogContentUseCaseImpl(logContentStore)
    }
}
