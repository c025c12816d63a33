/*
 * Resolves a FiltersViewModel through Koin on each invocation. The view model is kept in the
 * ViewModelStore of whatever owner() returns, while the creation extras and the Koin scope come
 * from the fragment.
 */
package com.branedex.prism1.phoenix.core.allFilters.view

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModel
import androidx.fragment.app.Fragment

import kotlin.jvm.functions.Function0

import common.FiltersViewModel

@OptIn(KoinInternalApi::class)
class PropertiesFilterFragmentViewModelProvider(
    private val companion: Fragment,
    private val owner: () -> Any,
) : Function0<ViewModel> {
    /**
     * qualifier, extrasProducer and parameters stay null, and viewModel() passes null literals
     * instead of reading them.
     */
    private val qualifier: Qualifier? = null
    private val extrasProducer: Function0<*>? = null
    private val parameters: Function0<*>? = null

    override fun invoke(): ViewModel = viewModel()

    // Resolves the view model in the owner's store, using the fragment's creation extras and scope.
    fun viewModel(): ViewModel {
        // owner() must return a ViewModelStoreOwner, or the cast throws ClassCastException.
        val viewModelStore = (owner() as ViewModelStoreOwner).viewModelStore
        val defaultViewModelCreationExtras = companion.defaultViewModelCreationExtras
        // The Koin scope lookup needs the fragment as ComponentCallbacks, which Fragment
        // implements.
        val scope = (companion as ComponentCallbacks).getKoinScope()
        // Because the store comes from owner(), repeated calls with the same owner return the
        // instance already held there instead of creating another.
        return resolveViewModel(
            FiltersViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            scope,
            null,
        )
    }
}
