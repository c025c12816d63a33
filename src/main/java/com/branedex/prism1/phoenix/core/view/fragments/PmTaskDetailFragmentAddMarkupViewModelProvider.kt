package com.branedex.prism1.phoenix.core.view.fragments

import common.AddMarkupViewModel
import common.BaseFragment
import common.BaseViewModel
import common.DefaultExtrasProvider
import common.DependencyQualifier
import common.ModelStoreOwner
import common.ScopeExtensions
import common.ViewModelResolver

class PmTaskDetailFragmentAddMarkupViewModelProvider(
    private val companion: BaseFragment,
    private val provider: () -> Any?,
) : () -> BaseViewModel {
  private val offsetProvider: DependencyQualifier? = null
  private val loadProvider: (() -> Any?)? = null
  private val startProvider: (() -> Any?)? = null

  override fun invoke(): BaseViewModel = viewModel()

  fun viewModel(): BaseViewModel {
    // The supplied owner must be a ModelStoreOwner, or the cast throws ClassCastException; its
    // store, not the fragment's, holds the view model.
    val provider = provider() as ModelStoreOwner
    val viewModelStore = provider.viewModelStore

    // Prefer the owner's default extras, fall back to the fragment's
    val extras = (provider as? DefaultExtrasProvider)?.defaultViewModelCreationExtras
        ?: companion.defaultViewModelCreationExtras
    // Scope always comes from the fragment, even when the store belongs to another owner.
    return ViewModelResolver.resolveViewModel(AddMarkupViewModel::class, viewModelStore, null,
        extras, null, ScopeExtensions.getScope(companion), null)
  }
}
