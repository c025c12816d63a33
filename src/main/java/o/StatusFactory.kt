/*
 * Builds a ContextService from the Context passed as the first parameter when the definition is
 * resolved.
 */
package o

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import android.content.Context

internal object StatusFactory : Function2<Scope, ParametersHolder, ContextService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContextService {
        val context = parameters.parameterAt(0, Context::class) as Context
        return ContextService(context)
    }
}
