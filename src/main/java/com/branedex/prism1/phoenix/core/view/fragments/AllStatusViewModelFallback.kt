package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import common.ExtrasOwner
import common.ScopeResolver
import common.SharedViewModel
import common.ViewModelQualifier
import common.ViewModelResolver

/**
 * The owner provider runs on every invoke; the store comes from that owner, while the scope always
 * comes from the fragment.
 */
class AllStatusViewModelFallback(
    f: Fragment,
    storeOwner: () -> ViewModelStoreOwner
) : () -> SharedViewModel {
    private val companion: Fragment = f
    private val qualifier: ViewModelQualifier? = null
    private val function: () -> ViewModelStoreOwner = storeOwner
    private val extrasOverride: (() -> Any)? = null
    private val parameters: (() -> Any)? = null

    override fun invoke(): SharedViewModel {
        val owner: ViewModelStoreOwner = function()
        val viewModelStore: ViewModelStore = owner.viewModelStore
        val extras: CreationExtras?
        if (owner is ExtrasOwner) {
            extras = (owner as? ExtrasOwner)?.defaultViewModelCreationExtras
        } else {
            extras = null
        }
        return ViewModelResolver.resolve(
            SharedViewModel::class,
            viewModelStore,
            null,
            extras ?: companion.getDefaultViewModelCreationExtras(),
            null,
            ScopeResolver.scopeOf(companion),
            null
        )
    }
}
