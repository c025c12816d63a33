/*
 * Each invoke fetches LatestStatusHolder from the Koin scope of the wrapped component.
 */
@file:OptIn(KoinInternalApi::class)

package o

import android.content.ComponentCallbacks
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

// Resolves the status tracker (LatestStatusHolder) from the scope of the given component.
class ReportedByUserParamsLambda7(
    private val callbacks: ComponentCallbacks
) : Function0<Any?> {

    override fun invoke(): Any? {
        val method = callbacks.getKoinScope()
        // Both nulls mean no qualifier and no parameters, so the unqualified LatestStatusHolder
        // definition is used.
        return method.get(
            Reflection.getOrCreateKotlinClass(
                LatestStatusHolder::
                class.java
            ), null, null
        )
    }
}
