package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import common.ScopeResolver
import common.StatusViewModel
import common.ViewModelQualifier
import common.ViewModelResolver

/**
 * The owner provider runs on every invoke, so the store comes from whatever owner it returns at
 * that moment.
 */
class AllStatusViewModelLazy(
    f: Fragment,
    ownerProvider: () -> ViewModelStoreOwner
) : () -> StatusViewModel {
    private val companion: Fragment = f
    private val qualifier: ViewModelQualifier? = null
    private val function: () -> ViewModelStoreOwner = ownerProvider
    private val extrasOverride: (() -> Any)? = null
    private val parameters: (() -> Any)? = null

    override fun invoke(): StatusViewModel {
        // Creation extras always come from the fragment, even when the store owner is a different
        // object.
        return ViewModelResolver.resolve(
            StatusViewModel::class,
            function().viewModelStore,
            null,
            companion.getDefaultViewModelCreationExtras(),
            null,
            ScopeResolver.scopeOf(companion),
            null
        )
    }
}
