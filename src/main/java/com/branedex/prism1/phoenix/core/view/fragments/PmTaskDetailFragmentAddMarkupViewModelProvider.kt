package com.branedex.prism1.phoenix.core.view.fragments

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory

import common.AddMarkupViewModel

@OptIn(KoinInternalApi::class)
class PmTaskDetailFragmentAddMarkupViewModelProvider(
    private val companion: Fragment,
    private val provider: () -> Any?,
) : () -> ViewModel {
  private val offsetProvider: Qualifier? = null
  private val loadProvider: (() -> Any?)? = null
  private val startProvider: (() -> Any?)? = null

  override fun invoke(): ViewModel = viewModel()

  fun viewModel(): ViewModel {
    // The supplied owner must be a ViewModelStoreOwner, or the cast throws ClassCastException; its
    // store, not the fragment's, holds the view model.
    val provider = provider() as ViewModelStoreOwner
    val viewModelStore = provider.viewModelStore

    // Prefer the owner's default extras, fall back to the fragment's
    val extras = (provider as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        ?: companion.defaultViewModelCreationExtras
    // Scope always comes from the fragment, even when the store belongs to another owner.
    return resolveViewModel(AddMarkupViewModel::class, viewModelStore, null,
        extras, null, (companion as ComponentCallbacks).getKoinScope(), null)
  }
}
