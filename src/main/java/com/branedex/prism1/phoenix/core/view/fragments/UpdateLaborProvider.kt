/*
 * Resolves UpdateLaborUseCase through Koin as a view model in the store of a lazily chosen owner.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import o.UpdateLaborUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@Suppress("UNCHECKED_CAST")
class UpdateLaborProvider(private val fragment: Fragment, private val owner: () -> ViewModelStoreOwner
) : Function0<UpdateLaborUseCase> {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): UpdateLaborUseCase {
        // The owner lambda runs on each call, so the store can differ between calls. Extras and
        // scope always come from the wrapped fragment.
        return resolveViewModel(
            vmClass = UpdateLaborUseCase::class,
            viewModelStore = owner().viewModelStore,
            extras = fragment.defaultViewModelCreationExtras,
            scope = fragment.getKoinScope(),
        )
    }
}
