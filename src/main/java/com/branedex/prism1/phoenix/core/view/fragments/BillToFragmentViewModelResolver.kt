/*
 * Resolves a Koin view model from the store of whichever owner the supplied function returns,
 * using the fragment's Koin scope.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import o.LoadMaterialCategoriesUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class BillToFragmentViewModelResolver(
    private val companion: Fragment,
    private val function: () -> Any?
) : () -> LoadMaterialCategoriesUseCase {
    @OptIn(KoinInternalApi::class)
    override fun invoke(): LoadMaterialCategoriesUseCase {
        // The function's result must be a ViewModelStoreOwner; any other value, including null,
        // makes this cast throw.
        val owner = function() as ViewModelStoreOwner
        return resolveViewModel(
            LoadMaterialCategoriesUseCase::class,
            owner.viewModelStore,
            null,
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: companion.defaultViewModelCreationExtras,
            null,
            companion.getKoinScope(),
            null
        )
    }
}
