/*
 * Builds a Koin singleton definition in the root scope whose factory ignores its parameters and
 * returns the stored context, wraps it in a SingleInstanceFactory and indexes that factory under
 * Context in the given module. When the module is flagged to create at start, the factory is also
 * added to the module's eager instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(KoinInternalApi::class)

package o

import org.koin.core.module.Module
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.definition.KoinDefinition
import org.koin.core.instance.SingleInstanceFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.registry.ScopeRegistry
import android.content.Context

/**
 * Registers the given context as a single [Context] definition.
 */
class ContextProblemRegistrar(private val context: Context) : (Module) -> Unit {
    override fun invoke(problemType: Module) {
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            Context::class,
            null,
            { _: ParametersHolder -> context },
            Kind.Singleton,
            emptyList()
        )
        val instanceFactory = SingleInstanceFactory(beanDefinition)
        problemType.indexPrimaryType(instanceFactory)
        if (problemType._createdAtStart) {
            problemType.eagerInstances.add(instanceFactory)
        }
        KoinDefinition(problemType, instanceFactory)
    }
}
