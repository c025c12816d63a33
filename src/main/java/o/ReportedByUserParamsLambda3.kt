/*
 * Each invoke resolves CountWorkOrdersUseCase from the Koin scope that belongs to the wrapped
 * component.
 */
@file:OptIn(KoinInternalApi::class)

package o

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

// Resolves CountWorkOrdersUseCase from the scope of the given component.
class ReportedByUserParamsLambda3(
    private val callbacks: ComponentCallbacks
) : Function0<Any?> {

    override fun invoke(): Any? {
        val method = callbacks.getKoinScope()
        // Passing null for qualifier and parameters asks Koin for the unqualified definition of
        // this type.
        return method.get(
            Reflection.getOrCreateKotlinClass(
                CountWorkOrdersUseCase::
                class.java
            ), null, null
        )
    }
}
