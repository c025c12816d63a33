/*
 * Resolves the fragment's AssigneesViewModel through Koin, keeping it in the view-model store of
 * the owner that the provider lambda supplies and using the fragment's Koin scope.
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

import shared.AssigneesViewModel
import androidx.fragment.app.Fragment

class AssigneesViewModelProvider(
    private val fragment: Fragment,
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModel {
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> Any?)? = null
    private val parametersProducer: (() -> Any?)? = null

    override fun invoke(): ViewModel {
        val owner = provider()
        val store = owner.viewModelStore
        // Creation extras come from the owner when it is a ComponentActivity, otherwise from the
        // fragment itself.
        val extras = (owner as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // An instance already held in that store is returned instead of a new one, so repeated
        // calls share the same view model.
        return resolveViewModel(
            AssigneesViewModel::class,
            store,
            null,
            extras,
            null,
            scope,
            null
        )
    }
}
