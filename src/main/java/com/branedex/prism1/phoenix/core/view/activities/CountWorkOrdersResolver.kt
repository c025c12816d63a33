@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.branedex.prism1.phoenix.core.view.activities

import android.content.ComponentCallbacks
import o.CountWorkOrdersUseCase
import org.koin.android.ext.android.getKoinScope

// Looks up the use case in the scope of the given component, without qualifier or parameters.
class CountWorkOrdersResolver(private val callbacks: ComponentCallbacks) : Function0<CountWorkOrdersUseCase> {
    override fun invoke(): CountWorkOrdersUseCase {
        // The use case is looked up again on every invoke, and this resolver keeps no cached
        // instance.
        return callbacks.getKoinScope().get(CountWorkOrdersUseCase::class, null, null)
    }
}
