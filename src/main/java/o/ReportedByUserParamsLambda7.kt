package o

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Reflection

// Resolves StatusTracker from the scope of the given component.
class ReportedByUserParamsLambda7(
    private val callbacks: ComponentCallbacks
) : Function0<Any?> {

    override fun invoke(): Any? {
        // Resolution is deferred to invoke, and the scope is looked up anew each time.
        val method = ComponentScopes.scopeOf(callbacks)
        return method.get(
            Reflection.getOrCreateKotlinClass(
                StatusTracker::
                class.java
            ), null, null
        )
    }
}
