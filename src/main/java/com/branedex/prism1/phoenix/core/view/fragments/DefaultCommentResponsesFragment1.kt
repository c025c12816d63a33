/*
 * Builds a CommentResponsesViewModel when invoked. It reads the ViewModelStore from whatever owner
 * storeOwnerProvider returns at call time. It combines that store with the fragment's default
 * creation extras and the scope from getKoinScope(fragment), then hands them to resolveViewModel.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import o.CommentResponsesViewModel
import androidx.fragment.app.Fragment
import o.Qualifier
import o.ViewModel
import o.ViewModelStoreOwner
import o.getKoinScope
import o.resolveViewModel

class `DefaultCommentResponsesFragment$1`(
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
        // The provider is called on every invoke, so a different owner can be returned on each
        // call and its store is the one used.
        val storeOwner = storeOwnerProvider()
        val viewModelStore = storeOwner.getViewModelStore()
        val defaultExtras = fragment.getDefaultViewModelCreationExtras()
        val scope = getKoinScope(fragment)
        // Only the class, store, extras and scope are supplied; the remaining three arguments are
        // null.
        return resolveViewModel(
            CommentResponsesViewModel::class,
            viewModelStore,
            null,
            defaultExtras,
            null,
            scope,
            null
        )
    }
}
