/*
 * Resolves the BillToUseCaseModule1 view model through Koin when invoked: the owner supplier is
 * called at that moment, its store holds the instance, and the fragment's Koin scope supplies
 * dependencies.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import o.BackEventCompat
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import shared.BillToUseCaseModule1

/**
 * Resolves the view model from the owner's store, preferring the owner's
 * creation extras over the fragment's.
 */
internal class BillToUseCaseViewModel1(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner
) : () -> ViewModel {

    override fun invoke(): ViewModel {
        val storeOwner = owner()
        // With null key, qualifier and parameters, the store keeps one instance for this class and
        // repeated invokes on the same store get it back.
        return resolveViewModel(BillToUseCaseModule1::class,
                                storeOwner.viewModelStore,
                                null,
                                (storeOwner as? BackEventCompat)?.defaultViewModelCreationExtras
                                    ?: fragment.defaultViewModelCreationExtras,
                                null,
                                fragment.getKoinScope(),
                                null)
    }
}
