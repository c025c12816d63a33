package app

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class LoadMessageAudienceFactory : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(o1: Any?, o2: Any?): Any? {
        return invoke(o1 as DependencyScope, o2 as InjectionParameters)
    }

    fun invoke(inst: DependencyScope, scope: InjectionParameters): LoadMessageAudienceUseCase {
        return LoadMessageAudienceUseCase()
    }

    companion object {
        @JvmField
        val `$instance`: LoadMessageAudienceFactory = LoadMessageAudienceFactory()
    }
}
