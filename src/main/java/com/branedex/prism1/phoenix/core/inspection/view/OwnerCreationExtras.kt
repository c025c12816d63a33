/*
 * Yields the default creation extras of the owner supplied at call time, or empty extras when that
 * owner has no default factory.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import o.ViewModelStoreOwnerProvider

class OwnerCreationExtras(
    private val ownerProvider: ViewModelStoreOwnerProvider
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The owner is fetched anew on each call, not kept.
        val owner = ownerProvider()

        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
