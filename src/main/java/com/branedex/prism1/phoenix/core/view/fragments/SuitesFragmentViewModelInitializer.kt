/*
 * Resolves the GetMessageAudienceUseCaseImpl view model through Koin. The ViewModelStore comes
 * from whatever the producer returns, which in SuitesFragment is the host activity via
 * SuitesActivityProvider. The creation extras and the Koin scope come from the fragment itself.
 * The producer must return a ViewModelStoreOwner, or the cast throws.
 */
@file:OptIn(KoinInternalApi::class)

package com.branedex.prism1.phoenix.core.view.fragments
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import android.content.ComponentCallbacks

import androidx.fragment.app.Fragment
import o.GetMessageAudienceUseCaseImpl

class SuitesFragmentViewModelInitializer(
    private val fragment: Fragment,
    private val ownerProducer: Function0<*>,
) : Function0<ViewModel> {

    fun createViewModel(): ViewModel {
        val store = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        val defaultCreationExtras = fragment.defaultViewModelCreationExtras
        val scope = (fragment as ComponentCallbacks).getKoinScope()
        return resolveViewModel(
            GetMessageAudienceUseCaseImpl::class,
            store,
            null,
            defaultCreationExtras,
            null,
            scope,
            null,
        )
    }

    override fun invoke(): ViewModel {
        return createViewModel()
    }
}
