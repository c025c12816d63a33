/*
 * Lazily resolves the AddLaborUserCaseImpl view model through Koin. Each invoke asks the supplied
 * producer for a ViewModelStoreOwner, takes its ViewModelStore and creation extras, and resolves
 * the class within the fragment's Koin scope. Qualifier, key and parameters are passed to
 * resolveViewModel as null, so only the class, store, extras and scope steer the lookup.
 */
@file:OptIn(KoinInternalApi::class)

package com.branedex.prism1.phoenix.core.view.fragments
import androidx.activity.ComponentActivity
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import o.AddLaborUserCaseImpl
import androidx.fragment.app.Fragment

class IssueTypeFragment6 : (() -> ViewModel) {
    private val fragment: Fragment
    private val qualifier: Qualifier? = null
    private val ownerProducer: (() -> ViewModelStoreOwner)
    private val extrasProducer: (() -> Any?)? = null
    private val parameters: (() -> Any?)? = null
    constructor(fragment: Fragment, function: (() -> ViewModelStoreOwner)) : super() {
        this.fragment = fragment
        this.ownerProducer = function
    }
    public override fun invoke(): ViewModel {
        return createViewModel()
    }

    private fun createViewModel(): ViewModel {
        // The producer is called on every invoke, so each call uses whatever owner it returns
        // then.
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Prefer the owner's creation extras, fall back to the fragment's
        val extras = (owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
        val vmClass = AddLaborUserCaseImpl::class
        // The scope comes from the fragment, not from the owner that supplies the store.
        val scope = fragment.getKoinScope()
        return resolveViewModel(vmClass, viewModelStore, null, extras, null, scope, null)
    }
}
