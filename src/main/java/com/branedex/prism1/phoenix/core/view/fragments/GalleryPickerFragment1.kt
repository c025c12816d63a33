/*
 * Resolves a GalleryPickerViewModel through Koin each time it is invoked. The view model is kept
 * in the store of the owner returned by the supplied function, and it is created with the
 * companion fragment's default creation extras and Koin scope.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import app.GalleryPickerViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class GalleryPickerFragment1(
    private val companion: Fragment,
    private val function: () -> ViewModelStoreOwner,
) : () -> ViewModel {
  @OptIn(KoinInternalApi::class)
  override fun invoke(): ViewModel {
    // The owner is looked up on every call, not at construction.
    val owner = function()
    return resolveViewModel(
        GalleryPickerViewModel::class,
        owner.viewModelStore,
        null,
        companion.defaultViewModelCreationExtras,
        null,
        companion.getKoinScope(),
        null
    )
  }
}
