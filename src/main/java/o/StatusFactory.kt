package o

import android.content.Context

internal object StatusFactory : Function2<DependencyScope, DefinitionParameters, ContextService> {
    override fun invoke(scope: DependencyScope, parameters: DefinitionParameters): ContextService {
        // The first parameter must be a Context, or the cast throws.
        val context = parameters.parameterAt(0, Context::class) as Context
        return ContextService(context)
    }
}
