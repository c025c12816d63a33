/*
 * Resolves a LaborRateViewModel through Koin each time it is invoked. The owner supplier is called
 * on each invoke, and the view model lives in that owner's ViewModelStore, so its lifetime follows
 * that owner. Creation extras and the Koin scope are read from the fragment at call time. The key,
 * qualifier and parameters are all passed as null.
 */
@file:OptIn(KoinInternalApi::class)

package com.branedex.prism1.phoenix.core.view.fragments
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope

import androidx.lifecycle.ViewModelStoreOwner

import androidx.fragment.app.Fragment
import o.LaborRateViewModel

class EquipmentDetailLaborRateLazy(
    private val fragment: Fragment,
    private val viewModelStoreOwner: () -> ViewModelStoreOwner
) : Function0<LaborRateViewModel> {
    private val qualifier: Qualifier? = null
    private val extrasProducer: Function0<*>? = null
    private val parameters: Function0<*>? = null

    override fun invoke(): LaborRateViewModel {
        val viewModelStore = viewModelStoreOwner().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // With no key or qualifier, the model is found in the store by its class alone, so callers
        // that use the same owner share one instance.
        return resolveViewModel(
            LaborRateViewModel::class,
            viewModelStore,
            null,
            extras,
            null,
            scope,
            null
        )
    }
}
