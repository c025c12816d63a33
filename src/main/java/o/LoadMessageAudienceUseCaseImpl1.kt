package o

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class LoadMessageAudienceUseCaseImpl1(private val literal: KoinAware) : Lambda<Any>(0), Function0<Any> {
    private var fileOffset: LookupQualifier? = null
    private var callback: Function0<*>? = null

    override fun invoke(): Any {
        val scope = if (literal is LabeledStatement) literal.scope() else literal.koin.registry.rootScope
        return scope.get(com.branedex.kmm.core.domain.usecase.labor.UpdateLaborUseCaseImpl::class, null, null)
    }
}
