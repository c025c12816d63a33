/*
 * Resolves an AssigneesViewModel through Koin on each invoke, using the ViewModelStore of the
 * owner that ownerProducer returns. Unlike the shared-model resolver, it takes creation extras
 * from the owner when that owner is a ComponentActivity and falls back to the fragment's extras
 * for any other owner. The Koin scope is always the fragment's, and no key, qualifier or
 * parameters are passed.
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
import androidx.lifecycle.viewmodel.CreationExtras

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import shared.AssigneesViewModel

class AllAssigneesFragmentPlus9(
    private val fragment: Fragment,
    private val ownerProducer: Function0<*>
) : Function0<ViewModel> {
    private val qualifier: Qualifier? = null
    private val extrasProducer: Function0<*>? = null
    private val parametersProducer: Function0<*>? = null

    override fun invoke(): ViewModel = this.resolve()

    fun resolve(): ViewModel {
        // ownerProducer is called once per resolve, and its result serves both the store and the
        // extras lookup; a result that is not a ViewModelStoreOwner makes this cast throw.
        val owner = ownerProducer() as ViewModelStoreOwner
        val viewModelStore = owner.viewModelStore
        // Prefer the owner's own creation extras, fall back to the fragment's.
        val defaultViewModelCreationExtras: CreationExtras =
            (owner as? ComponentActivity)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras
        val scope = (fragment as ComponentCallbacks).getKoinScope()

        return resolveViewModel(
            AssigneesViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            scope,
            null
        )
    }
}
