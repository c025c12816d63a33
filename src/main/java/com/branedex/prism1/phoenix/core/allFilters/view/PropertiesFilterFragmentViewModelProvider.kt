package com.branedex.prism1.phoenix.core.allFilters.view

import kotlin.jvm.functions.Function0

import common.BaseViewModel
import common.ComponentScopes
import common.FiltersViewModel
import common.HostFragment
import common.LookupQualifier
import common.ModelStoreOwner
import common.ViewModelResolver

class PropertiesFilterFragmentViewModelProvider(
    private val companion: HostFragment,
    private val owner: () -> Any,
) : Function0<BaseViewModel> {
    private val qualifier: LookupQualifier? = null
    private val extrasProducer: Function0<*>? = null
    private val parameters: Function0<*>? = null

    /**
     * Resolves again on every call; nothing is cached in this provider.
     */
    override fun invoke(): BaseViewModel = viewModel()

    // Resolves the view model in the owner's store, using the fragment's creation extras and scope.
    fun viewModel(): BaseViewModel {
        // owner() must return a ModelStoreOwner, or the cast throws ClassCastException.
        val viewModelStore = (owner() as ModelStoreOwner).viewModelStore
        val defaultViewModelCreationExtras = companion.defaultViewModelCreationExtras
        // The store comes from owner() while extras and scope come from the companion, so the two
        // may differ.
        val scope = ComponentScopes.scopeOf(companion)
        return ViewModelResolver.resolveViewModel(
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
