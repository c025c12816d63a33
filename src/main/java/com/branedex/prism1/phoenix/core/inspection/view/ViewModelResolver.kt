/*
 * Resolves an InspectionDetailViewModel through Koin, held in the ViewModelStore of whichever
 * owner the provider returns and built within the fragment's Koin scope.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import o.InspectionDetailViewModel

class ViewModelResolver(
    private val fragment: Fragment,
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModel {

    override fun invoke() =
        provider().run {
            // Creation extras come from the owner when it is a HasDefaultViewModelProviderFactory,
            // otherwise from the fragment. No key, qualifier or parameters are passed, so the
            // lookup in that store rests on the class alone.
            resolveViewModel(
                vmClass = InspectionDetailViewModel::class,
                viewModelStore = viewModelStore,
                key = null,
                extras = (this as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: fragment.defaultViewModelCreationExtras,
                qualifier = null,
                scope = fragment.getKoinScope(),
                parameters = null
            )
        }
}
