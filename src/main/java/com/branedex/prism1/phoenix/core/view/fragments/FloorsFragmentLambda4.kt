/*
 * Supplies a FloorsActivityViewModel on demand through Koin's resolveViewModel. The instance lives
 * in the store of whatever owner the supplied provider returns, not necessarily the fragment's own
 * store. The creation extras come from that owner when it offers defaults. The Koin scope,
 * however, always comes from the fragment.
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
import androidx.lifecycle.HasDefaultViewModelProviderFactory

import common.FloorsActivityViewModel

@OptIn(KoinInternalApi::class)
class FloorsFragmentLambda4(
    private val fragment: Fragment,
    private val storeOwnerProvider: Function0<*>
) : Function0<ViewModel> {

    override fun invoke(): ViewModel {
        return createViewModel()
    }

    fun createViewModel(): ViewModel {
        val qualifier = null
        val parametersProvider = null
        val scopeProvider = null
        // Throws ClassCastException if the provider returns something that is not a
        // ViewModelStoreOwner.
        val ownerProducer = storeOwnerProvider.invoke() as ViewModelStoreOwner
        // The store belongs to the provided owner, so the view model's lifetime follows that owner
        // rather than this fragment.
        val owner: ViewModelStore = ownerProducer.viewModelStore
        // Prefer the owner's creation extras, falling back to the fragment's own.
        val extrasProducer: CreationExtras = (ownerProducer as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        // Even when the store belongs to another owner, the Koin scope is still taken from this
        // fragment.
        val defaultFactory: Scope = (fragment as ComponentCallbacks).getKoinScope()
        val clazz = FloorsActivityViewModel::class
        // With no qualifier or parameters, the default binding for FloorsActivityViewModel is
        // used.
        return resolveViewModel(clazz, owner, qualifier, extrasProducer, parametersProvider, defaultFactory, scopeProvider)
    }
}
