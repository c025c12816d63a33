/*
 * Builds a FiltersViewModel through Koin inside the store of the owner returned by the provider,
 * resolved in the fragment's Koin scope. It prefers the owner's default creation extras and falls
 * back to the fragment's extras. No qualifier or parameters are used.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import common.FiltersViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

class AllStatusViewModelFallback(
    f: Fragment,
    storeOwner: () -> ViewModelStoreOwner
) : () -> FiltersViewModel {
    private val fragment: Fragment = f
    private val qualifier: Qualifier? = null
    private val ownerProvider: () -> ViewModelStoreOwner = storeOwner
    private val extrasOverride: (() -> Any)? = null
    private val parameters: (() -> Any)? = null

    @OptIn(KoinInternalApi::class)
    override fun invoke(): FiltersViewModel {
        // Calling the provider here defers the owner lookup until the ViewModel is first
        // requested.
        val owner: ViewModelStoreOwner = ownerProvider()
        val viewModelStore: ViewModelStore = owner.viewModelStore
        // For example, an owner without a default factory yields null here, so the fragment's
        // defaultViewModelCreationExtras are passed to resolveViewModel instead.
        val extras: CreationExtras?
        if (owner is HasDefaultViewModelProviderFactory) {
            extras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        } else {
            extras = null
        }
        // Because the result is stored in the owner's ViewModelStore, later calls with the same
        // owner get back the same FiltersViewModel.
        return resolveViewModel(
            FiltersViewModel::class,
            viewModelStore,
            null,
            extras ?: fragment.defaultViewModelCreationExtras,
            null,
            fragment.getKoinScope(),
            null
        )
    }
}
