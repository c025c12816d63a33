/*
 * Supplies a LaborListUseCaseImpl on demand by looking it up in the Koin scope tied to the given
 * ComponentCallbacks, in a function-type form that can be passed wherever a provider lambda is
 * expected.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.ComponentCallbacks

import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import o.LaborListUseCaseImpl
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class BaseActivityLaborListProvider(private val callbacks: ComponentCallbacks): () -> LaborListUseCaseImpl<*>? {
    private var qualifier: Qualifier? = null

    private val provider: (() -> LaborListUseCaseImpl<*>?)? = null
    override fun invoke(): LaborListUseCaseImpl<*>? {
        // The lookup runs on every call, with no qualifier and no parameters.
        return callbacks.getKoinScope().get(LaborListUseCaseImpl::class, null, null)
    }
}
