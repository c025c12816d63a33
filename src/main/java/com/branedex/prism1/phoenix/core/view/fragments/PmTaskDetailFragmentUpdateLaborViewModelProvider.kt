package com.branedex.prism1.phoenix.core.view.fragments

import common.BaseFragment
import common.BaseViewModel
import common.DependencyQualifier
import common.ModelStoreOwner
import common.ScopeExtensions
import common.UpdateLaborViewModel
import common.ViewModelResolver

class PmTaskDetailFragmentUpdateLaborViewModelProvider(
    private val companion: BaseFragment,
    private val provider: () -> Any?,
) : () -> BaseViewModel {
  private val offsetProvider: DependencyQualifier? = null
  private val loadProvider: (() -> Any?)? = null
  private val startProvider: (() -> Any?)? = null

  override fun invoke(): BaseViewModel = viewModel()

  fun viewModel(): BaseViewModel {
    // The supplied owner must be a ModelStoreOwner, or the cast throws ClassCastException.
    val viewModelStore = (provider() as ModelStoreOwner).viewModelStore
    // Unlike the markup provider, extras always come from the fragment, never from the owner.
    val extras = companion.defaultViewModelCreationExtras

    return ViewModelResolver.resolveViewModel(UpdateLaborViewModel::class, viewModelStore, null,
        extras, null, ScopeExtensions.getScope(companion), null)
  }
}
