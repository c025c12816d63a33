/*
 * Resolves UpdateLaborUseCase through Koin as a ViewModel and stores it in the ViewModelStore of
 * whichever owner the provider returns. Creation extras always come from the fragment, never from
 * that owner.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import o.UpdateLaborUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

class QuestionAnswerBaseFragment18(
    private val fragment: Fragment,
    private val ownerProvider: () -> Any
) : () -> ViewModel {
    override fun invoke(): ViewModel = resolveViewModel()

    /**
     * The opt-in covers the Koin resolveViewModel call below, which is marked as internal API.
     */
    @OptIn(KoinInternalApi::class)
    fun resolveViewModel(): ViewModel {
        val instance = fragment
        // The cast throws ClassCastException when the provider's result is not a
        // ViewModelStoreOwner.
        val owner = ownerProvider() as ViewModelStoreOwner
        val viewModelStore = owner.viewModelStore
        // The fragment's extras are used even when the owner is another component with its own
        // default extras.
        val creationExtras = instance.defaultViewModelCreationExtras
        val scope = (instance as ComponentCallbacks).getKoinScope()

        return org.koin.androidx.viewmodel.resolveViewModel(
            UpdateLaborUseCase::class,
            viewModelStore,
            null,
            creationExtras,
            null,
            scope,
            null
        )
    }
}
