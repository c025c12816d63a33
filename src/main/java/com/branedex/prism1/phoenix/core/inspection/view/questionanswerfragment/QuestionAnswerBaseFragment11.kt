/*
 * Resolves the BuildingUseCaseModule view model through Koin each time it is invoked, and
 * implements () -> ViewModel so it can be passed anywhere such a factory is expected. The owner
 * returned by the provider decides which ViewModelStore holds the instance. The fragment supplies
 * the Koin scope and the fallback creation extras.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import common.BuildingUseCaseModule
import org.koin.android.ext.android.getKoinScope

class QuestionAnswerBaseFragment11(
    private val fragment: Fragment,
    private val ownerProvider: () -> Any
) : () -> ViewModel {
    override fun invoke(): ViewModel = resolveViewModel()

    fun resolveViewModel(): ViewModel {
        val instance = fragment
        // The provider is called again on every invocation, and the cast throws ClassCastException
        // if it returns anything that is not a ViewModelStoreOwner.
        val owner = ownerProvider() as ViewModelStoreOwner
        val viewModelStore = owner.viewModelStore
        // The owner's default extras take priority; the fragment's extras are used only when the
        // owner does not implement HasDefaultViewModelProviderFactory.
        val creationExtras = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: instance.defaultViewModelCreationExtras
        val scope = (instance as ComponentCallbacks).getKoinScope()

        return org.koin.androidx.viewmodel.resolveViewModel(
            BuildingUseCaseModule::class,
            viewModelStore,
            null,
            creationExtras,
            null,
            scope,
            null
        )
    }
}
