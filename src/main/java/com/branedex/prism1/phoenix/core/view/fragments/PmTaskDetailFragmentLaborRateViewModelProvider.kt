package com.branedex.prism1.phoenix.core.view.fragments

import common.BaseFragment
import common.BaseViewModel
import common.DependencyQualifier
import common.LaborRateViewModel
import common.ModelStoreOwner
import common.ScopeExtensions
import common.ViewModelResolver

class PmTaskDetailFragmentLaborRateViewModelProvider(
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
    // Extras always come from the fragment, never from the store's owner.
    val extras = companion.defaultViewModelCreationExtras

    return ViewModelResolver.resolveViewModel(LaborRateViewModel::class, viewModelStore, null,
        extras, null, ScopeExtensions.getScope(companion), null)
  }
}
