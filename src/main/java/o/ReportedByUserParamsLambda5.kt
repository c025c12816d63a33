/*
 * Each time it is called, this function looks up OfflineRepository in the Koin scope of the
 * component it was given.
 */
@file:OptIn(KoinInternalApi::class)

package o

import android.content.ComponentCallbacks
import com.branedex.kmm.data.offline.OfflineRepository
import kotlin.jvm.internal.Reflection
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

// Resolves OfflineRepository from the scope of the given component.
class ReportedByUserParamsLambda5(
    private val callbacks: ComponentCallbacks
) : Function0<Any?> {

    override fun invoke(): Any? {
        val method = callbacks.getKoinScope()
        // With no qualifier and no parameters, Koin returns the unqualified OfflineRepository
        // definition.
        return method.get(
            Reflection.getOrCreateKotlinClass(
                OfflineRepository::
                class.java
            ), null, null
        )
    }
}
