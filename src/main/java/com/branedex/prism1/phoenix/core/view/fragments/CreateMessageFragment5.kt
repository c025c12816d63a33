/*
 * Builds a CreateMessageViewModel when invoked. Each call asks storeOwnerProvider for the current
 * owner and takes that owner's ViewModelStore. It also gathers the fragment's default creation
 * extras and the scope from getKoinScope(fragment), then hands all of these to resolveViewModel.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import o.CreateMessageViewModel
import androidx.fragment.app.Fragment
import o.Qualifier
import o.ViewModel
import o.ViewModelStoreOwner
import o.getKoinScope
import o.resolveViewModel

class `CreateMessageFragment$5`(
    private val fragment: Fragment,
    private val storeOwnerProvider: () -> ViewModelStoreOwner
) : Function0<ViewModel> {
    private val scopeQualifier: Qualifier?
    private val extrasProvider: Function0<*>?
    private val parametersProvider: Function0<*>?

    init {
        scopeQualifier = null
        extrasProvider = null
        parametersProvider = null
    }

    override fun invoke(): ViewModel {
        // The owner is fetched inside invoke rather than at construction, so the provider runs
        // only when a view model is actually requested.
        val storeOwner = storeOwnerProvider()
        val viewModelStore = storeOwner.getViewModelStore()
        val defaultExtras = fragment.getDefaultViewModelCreationExtras()
        val scope = getKoinScope(fragment)
        // Of the seven arguments, only the class, store, extras and scope carry values; the other
        // three are passed as null.
        return resolveViewModel(
            CreateMessageViewModel::class,
            viewModelStore,
            null,
            defaultExtras,
            null,
            scope,
            null
        )
    }
}
