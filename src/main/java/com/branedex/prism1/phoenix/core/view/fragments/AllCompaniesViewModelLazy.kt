package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import common.CompaniesViewModel
import common.ScopeResolver
import common.ViewModelQualifier
import common.ViewModelResolver

/**
 * The owner provider runs on every invoke, so the store comes from whatever owner it returns at
 * that moment.
 */
class AllCompaniesViewModelLazy(
    f: Fragment,
    ownerProvider: () -> ViewModelStoreOwner
) : () -> CompaniesViewModel {
    private val companion: Fragment = f
    private val qualifier: ViewModelQualifier? = null
    private val function: () -> ViewModelStoreOwner = ownerProvider
    private val extrasOverride: (() -> Any)? = null
    private val parameters: (() -> Any)? = null

    override fun invoke(): CompaniesViewModel {
        // Creation extras always come from the fragment, even when the store owner is a different
        // object.
        return ViewModelResolver.resolve(
            CompaniesViewModel::class,
            function().viewModelStore,
            null,
            companion.getDefaultViewModelCreationExtras(),
            null,
            ScopeResolver.scopeOf(companion),
            null
        )
    }
}
