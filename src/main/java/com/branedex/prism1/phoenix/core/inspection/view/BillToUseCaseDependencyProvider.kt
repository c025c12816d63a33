/*
 * Looks up a BillToUseCaseDependency through the Koin access built from the given component
 * callbacks, on every call.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import android.content.ComponentCallbacks
import o.BillToUseCaseDependency
import o.KoinSupport

class BillToUseCaseDependencyProvider(
    private val callbacks: ComponentCallbacks
) : () -> BillToUseCaseDependency {

    override fun invoke(): BillToUseCaseDependency {
        return KoinSupport.koinOf(callbacks).get(BillToUseCaseDependency::class, null, null)
    }
}
