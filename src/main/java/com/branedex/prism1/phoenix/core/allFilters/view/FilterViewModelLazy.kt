/*
 * Supplies FilterViewModel on demand by resolving it through Koin in the fragment's Koin scope.
 * The store owner comes from the provider and is fetched only when invoke runs, so the view model
 * is kept in whichever owner the provider returns. Creation extras come from that owner when it
 * offers defaults, otherwise from the fragment.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import inspection.FilterViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class FilterViewModelLazy(
    private val fragment: Fragment,
    private val storeOwnerProvider: () -> ViewModelStoreOwner
) : (() -> FilterViewModel) {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): FilterViewModel {
        // The provider is called on every invoke, so the owner may differ between calls.
        val owner = storeOwnerProvider()
        val owner_viewModelStore = owner.viewModelStore
        // Prefer the owner's creation extras, falling back to the fragment's own.
        val extrasValue = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            null
        }
        val extras = extrasValue ?: fragment.defaultViewModelCreationExtras
        // Qualifier, key and parameters are all passed as null, so resolution goes by the class
        // alone with no extra constructor parameters.
        return resolveViewModel(
            FilterViewModel::class,
            owner_viewModelStore,
            null,
            extras,
            null,
            fragment.getKoinScope(),
            null
        )
    }

    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> CreationExtras)? = null
    private val parametersProvider: (() -> ParametersHolder)? = null
}
