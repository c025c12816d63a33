/*
 * Builds a view model of the GetLaborRatesListUseCaseImpl class through Koin when invoked. Each
 * invocation asks ownerProducer for the current store owner and takes its view model store. It
 * picks creation extras from that owner, or else from the fragment, and resolves against the
 * fragment's Koin scope.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import o.GetLaborRatesListUseCaseImpl

/**
 * The opt-in allows the Koin calls below that carry the KoinInternalApi marker.
 */
@OptIn(KoinInternalApi::class)
class LaborRatesViewModelProvider constructor(
    private val fragment: Fragment,
    private val ownerProducer: () -> ViewModelStoreOwner
) : Lambda<ViewModel>(0), () -> ViewModel {
    private var qualifier: Qualifier? = null
    private var extrasProducer: (() -> CreationExtras)? = null
    private var parameters: (() -> Any?)? = null

    override fun invoke(): ViewModel {
        return createViewModel()
    }

    fun createViewModel(): ViewModel {
        // The producer runs on every call, so the owner is never cached here.
        val owner: ViewModelStoreOwner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Prefer the owner's creation extras, fall back to the fragment's
        return resolveViewModel(
            GetLaborRatesListUseCaseImpl::class,
            viewModelStore,
            null, (owner as? HasDefaultViewModelProviderFactory)
                ?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras,
            null,
            (fragment as ComponentCallbacks).getKoinScope(),
            null
        )
    }
}
