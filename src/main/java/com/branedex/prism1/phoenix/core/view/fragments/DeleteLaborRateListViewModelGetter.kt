/*
 * Acts as a no-argument factory that yields the DeleteLaborRateListUseCaseImpl view model through
 * Koin. Each call reads the store from the owner lambda and the creation extras and Koin scope
 * from the fragment, so the owner is chosen at call time.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import o.DeleteLaborRateListUseCaseImpl
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

internal class DeleteLaborRateListViewModelGetter(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner,
) : () -> ViewModel {
    override fun invoke(): ViewModel = resolveViewModel()

    private fun resolveViewModel(): DeleteLaborRateListUseCaseImpl {
        val viewModelToBeReturn = owner().viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        // With seven arguments this call resolves to Koin's imported resolveViewModel, not the
        // zero-argument member; the null key and qualifier leave the store's default per-class key
        // in charge.
        return resolveViewModel(
            DeleteLaborRateListUseCaseImpl::class,
            viewModelToBeReturn,
            null,
            defaultViewModelCreationExtras,
            null,
            koinScope,
            null,
        )
    }
}
