/*
 * Registers a dependency-injection definition that creates a new LoadMessageAudienceUseCase each
 * time it is invoked, without resolving anything from the scope.
 */
package app

import o.LoadMessageAudienceUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class LoadMessageAudienceFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return invoke(o1 as Scope, o2 as ParametersHolder)
    }

    /**
     * Neither argument is read, so the result is the same whichever scope it is resolved from.
     */
    fun invoke(inst: Scope, scope: ParametersHolder): LoadMessageAudienceUseCase {
        return LoadMessageAudienceUseCase()
    }

    companion object {
        @JvmField
        val `$instance`: LoadMessageAudienceFactory = LoadMessageAudienceFactory()
    }
}
