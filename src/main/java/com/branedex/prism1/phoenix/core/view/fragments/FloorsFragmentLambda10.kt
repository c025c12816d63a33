/*
 * Supplies a FloorsViewModel on demand. Each call asks the supplied provider for a
 * ViewModelStoreOwner and reads that owner's store. It then passes the store, the fragment's
 * default creation extras and the fragment's Koin scope to Koin's resolveViewModel.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import org.koin.core.scope.Scope
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.fragment.app.Fragment

import common.FloorsViewModel

@OptIn(KoinInternalApi::class)
class FloorsFragmentLambda10(
    private val fragment: Fragment,
    private val storeOwnerProvider: Function0<*>
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        return createViewModel()
    }

    fun createViewModel(): ViewModel {
        // Qualifier, parameters and scope provider are all null, so the view model is resolved by
        // its class alone.
        val qualifier = null
        val parametersProvider = null
        val scopeProvider = null
        // Throws ClassCastException if the provider returns something that is not a
        // ViewModelStoreOwner.
        val ownerProducer = storeOwnerProvider.invoke() as ViewModelStoreOwner
        val owner: ViewModelStore = ownerProducer.viewModelStore
        // Extras here always come from the fragment, even when the owner could supply its own; the
        // activity view model's supplier looks at the owner first.
        val extrasProducer: CreationExtras = fragment.defaultViewModelCreationExtras
        val defaultFactory: Scope = (fragment as ComponentCallbacks).getKoinScope()
        val clazz = FloorsViewModel::class
        return resolveViewModel(clazz, owner, qualifier, extrasProducer, parametersProvider, defaultFactory, scopeProvider)
    }
}
