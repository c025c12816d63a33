/*
 * A no-argument function that looks up DataSyncMonitorImpl in the Koin scope of the wrapped
 * component each time it is invoked.
 */
@file:OptIn(KoinInternalApi::class)

package o

import android.content.ComponentCallbacks
import com.branedex.kmm.data.offline.monitor.DataSyncMonitorImpl
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

// Resolves DataSyncMonitorImpl from the scope of the given component.
class ReportedByUserParamsLambda1(
    private val callbacks: ComponentCallbacks
) : Function0<Any?> {

    override fun invoke(): Any? {
        val method = callbacks.getKoinScope()
        // The two nulls pass no qualifier and no parameters, so the unqualified definition of the
        // type is resolved.
        return method.get(
            Reflection.getOrCreateKotlinClass(
                DataSyncMonitorImpl::
                class.java
            ), null, null
        )
    }
}
