/*
 * Picks the view-model factory for the owner supplied at call time. It prefers the owner's default
 * factory and otherwise uses the fragment's.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import o.ViewModelStoreOwnerProvider

class ViewModelFactoryLookup(
    private val fragment: Fragment,
    private val ownerProvider: ViewModelStoreOwnerProvider,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The owner is fetched on every call rather than kept, so the choice follows whatever
        // owner the provider returns now.
        val owner = ownerProvider()

        // Fall back to the fragment's factory when the owner provides none.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
