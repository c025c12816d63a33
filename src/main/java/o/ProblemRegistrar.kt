/*
 * Adds a root-scope singleton definition to a Koin module, and its factory casts the stored
 * context to Application. Resolving it therefore throws ClassCastException when that context is
 * not an Application. The factory is indexed under Application and joins the module's eager
 * instances when the module is flagged to create at start. The bind call then makes the same
 * definition resolvable as Context.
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
import org.koin.dsl.bind
import android.app.Application
import android.content.Context

/**
 * Registers the given context as a single [Application] definition and binds it to [Context] too.
 */
class ProblemRegistrar(private val context: Context) : (Module) -> Unit {
    override fun invoke(problemType: Module) {
        val beanDefinition = BeanDefinition(
            ScopeRegistry.rootScopeQualifier,
            Application::class,
            null,
            { _: ParametersHolder -> context as Application },
            Kind.Singleton,
            emptyList()
        )
        val instanceFactory = SingleInstanceFactory(beanDefinition)
        problemType.indexPrimaryType(instanceFactory)
        if (problemType._createdAtStart) {
            problemType.eagerInstances.add(instanceFactory)
        }
        KoinDefinition(problemType, instanceFactory).bind(Context::class)
    }
}
