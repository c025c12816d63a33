/*
 * Resolves an AcceptDeclineNteViewModel through Koin when invoked, so it can act as a lazy
 * view-model factory. The store comes from whatever storeOwnerProvider returns; extras and
 * dependency scope come from the fragment.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import common.AcceptDeclineNteViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

/**
 * Function0 implementation that instantiates AcceptDeclineNteFragment's associated ViewModel.
 */
class AcceptDeclineNteFragmentViewModelInitializer(
    private val fragment: Fragment,
    private val storeOwnerProvider: Function0<Any?>,
) : Function0<Any?> {

    override fun invoke(): Any? = viewModel()

    /**
     * The provider's result is cast directly, so this throws if it returns null or something that
     * is not a ViewModelStoreOwner.
     */
    @OptIn(KoinInternalApi::class)
    fun viewModel(): ViewModel {
        // store owner must be provided by calling code
        val viewModelStore = (storeOwnerProvider() as ViewModelStoreOwner).viewModelStore

        // With a null key, lookup is by class, so repeated calls on one store return the instance
        // it already holds.
        return resolveViewModel(
            vmClass = AcceptDeclineNteViewModel::class,
            viewModelStore = viewModelStore,
            key = null,
            extras = fragment.defaultViewModelCreationExtras,
            qualifier = null,
            scope = fragment.getKoinScope(),
            parameters = null
        )
    }
}
