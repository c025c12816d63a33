/*
 * Resolves a BillToUseCaseViewModel through Koin on each call. It uses the store of the owner
 * supplied at that moment and the fragment's Koin scope.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks

import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import o.BillToUseCaseViewModel

@OptIn(KoinInternalApi::class)
class BillToUseCaseViewModelProvider(
    private val fragment: Fragment,
    private val ownerSupplier: () -> ViewModelStoreOwner
) : () -> BillToUseCaseViewModel {

    override fun invoke(): BillToUseCaseViewModel {
        // The owner is read once per call and used for both the store and the extras, so the two
        // always belong to the same owner.
        val owner = ownerSupplier()
        return resolveViewModel(
            BillToUseCaseViewModel::class,
            owner.viewModelStore,
            null,
            // Use the activity's creation extras when the owner is one, otherwise the fragment's.
            (owner as? ComponentActivity)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras,
            null,
            (fragment as ComponentCallbacks).getKoinScope(),
            null
        )
    }
}
