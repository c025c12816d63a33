/*
 * Resolves SaveMaterialTemplateUseCase through Koin as a public no-argument ViewModel factory.
 * Unlike the fragment-only getters, it takes the creation extras from the owner when the owner is
 * a BackEventCompat and otherwise uses the fragment's extras.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import o.BackEventCompat
import o.SaveMaterialTemplateUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel

//-------------------------------------------------------------
// SaveMaterialTemplateViewModelGetter
//-------------------------------------------------------------
class SaveMaterialTemplateViewModelGetter(
    private val fragment: Fragment,
    private val owner: () -> ViewModelStoreOwner,
) : () -> ViewModel {
    override fun invoke(): ViewModel = resolveViewModel()

    private fun resolveViewModel(): SaveMaterialTemplateUseCase {
        // Calls the owner lambda once and reuses the result, so the store and the extras check
        // come from the same owner.
        val owner = owner()
        val viewModelToBeReturn = owner.viewModelStore
        // Prefer the owner's creation extras, fall back to the fragment's
        val defaultViewModelCreationExtras =
            (owner as? BackEventCompat)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras
        // The Koin scope always comes from the fragment, whichever owner supplied the store.
        val koinScope = fragment.getKoinScope()
        // Binds to Koin's seven-argument resolveViewModel with no key, qualifier or parameters,
        // and invoke widens the result to ViewModel.
        return resolveViewModel(
            SaveMaterialTemplateUseCase::class,
            viewModelToBeReturn,
            null,
            defaultViewModelCreationExtras,
            null,
            koinScope,
            null,
        )
    }
}
