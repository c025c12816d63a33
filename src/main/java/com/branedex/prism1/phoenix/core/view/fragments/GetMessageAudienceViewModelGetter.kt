/*
 * Wraps Koin view-model resolution for GetMessageAudienceUseCaseImpl in a no-argument function
 * type. The owner lambda supplies the ViewModelStore, and the fragment supplies the creation
 * extras and the Koin scope.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import o.GetMessageAudienceUseCaseImpl
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

//-------------------------------------------------------------
// GetMessageAudienceViewModelGetter
//-------------------------------------------------------------

private class GetMessageAudienceViewModelGetter(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner,
) : () -> ViewModel {
    /**
     * Widens the concrete GetMessageAudienceUseCaseImpl to ViewModel so that the class fits the ()
     * -> ViewModel type.
     */
    override fun invoke(): ViewModel = resolveViewModel()

    private fun resolveViewModel(): GetMessageAudienceUseCaseImpl {
        val viewModelToBeReturn = owner().viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val koinScope = fragment.getKoinScope()
        // The seven-argument call binds to Koin's top-level function; the nulls stand for key,
        // qualifier and parameters, so no custom key or injected arguments are used.
        return resolveViewModel(
            GetMessageAudienceUseCaseImpl::class,
            viewModelToBeReturn,
            null,
            defaultViewModelCreationExtras,
            null,
            koinScope,
            null,
        )
    }
}
