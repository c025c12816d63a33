/*
 * Resolves an AssigneesSharedViewModel through Koin each time it is invoked. The ViewModelStore
 * comes from whatever ownerProducer returns, while the creation extras and the Koin scope always
 * come from the wrapped fragment. No key, qualifier or parameters are passed.
 */
@file:OptIn(KoinInternalApi::class)

package com.branedex.prism1.phoenix.core.view.fragments
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import shared.AssigneesSharedViewModel

class AllAssigneesFragmentPlus8(
    private val fragment: Fragment,
    private val ownerProducer: Function0<*>
) : Function0<ViewModel> {
    private val qualifier: Qualifier? = null
    private val extrasProducer: Function0<*>? = null
    private val parametersProducer: Function0<*>? = null

    override fun invoke(): ViewModel = this.resolve()

    fun resolve(): ViewModel {
        // ownerProducer runs on every resolve and must return an
        // ViewModelStoreOwner, or this cast throws.
        val viewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        // The fragment is cast to ComponentCallbacks only to reach Koin's getKoinScope extension,
        // and the view model definition is looked up in that scope.
        val scope = (fragment as ComponentCallbacks).getKoinScope()

        return resolveViewModel(
            AssigneesSharedViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            scope,
            null
        )
    }
}
