/*
 * Lets callers obtain the LoadMaterialTemplatesUseCaseImpl view model through Koin, scoped to
 * whichever store the owner lambda returns. The lookup runs on each invoke, and the fragment
 * provides the default creation extras and its Koin scope.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import o.LoadMaterialTemplatesUseCaseImpl
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

//-------------------------------------------------------------
// LoadMaterialTemplatesViewModelGetter
//-------------------------------------------------------------

private class LoadMaterialTemplatesViewModelGetter(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner,
) : () -> ViewModel {
    override fun invoke(): ViewModel = resolveViewModel()

    private fun resolveViewModel(): LoadMaterialTemplatesUseCaseImpl {
        // The owner lambda is called here on every invoke, so a different owner can be returned
        // between calls and each owner keeps its own instance.
        val viewModelToBeReturn = owner().viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        // This resolves to the imported Koin function; the null key and qualifier mean that
        // repeated calls against one store reuse the cached view model.
        return resolveViewModel(
            LoadMaterialTemplatesUseCaseImpl::class,
            viewModelToBeReturn,
            null,
            defaultViewModelCreationExtras,
            null,
            koinScope,
            null,
        )
    }
}
