package o

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Reflection

// Resolves CountWorkOrdersUseCase from the scope of the given component.
class ReportedByUserParamsLambda3(
    private val callbacks: ComponentCallbacks
) : Function0<Any?> {

    override fun invoke(): Any? {
        val method = ComponentScopes.scopeOf(callbacks)
        // Nothing is resolved until invoked, and the component's scope is fetched again on each
        // call.
        return method.get(
            Reflection.getOrCreateKotlinClass(
                CountWorkOrdersUseCase::
                class.java
            ), null, null
        )
    }
}
