/*
 * Resolves a LaborRateViewModel through Koin when invoked, using the fragment's Koin scope. The
 * view model is kept in the view model store of whatever owner the supplied lambda returns, so
 * components that share that owner get the same instance back instead of a new one.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModel
import androidx.fragment.app.Fragment

import common.LaborRateViewModel

@OptIn(KoinInternalApi::class)
class PmTaskDetailFragmentLaborRateViewModelProvider(
    private val companion: Fragment,
    private val provider: () -> Any?,
) : () -> ViewModel {
  private val offsetProvider: Qualifier? = null
  private val loadProvider: (() -> Any?)? = null
  private val startProvider: (() -> Any?)? = null

  override fun invoke(): ViewModel = viewModel()

  fun viewModel(): ViewModel {
    // The supplied owner must be a ViewModelStoreOwner, or the cast throws ClassCastException.
    val viewModelStore = (provider() as ViewModelStoreOwner).viewModelStore
    // Creation extras always come from the fragment, even when the store owner is a different
    // component such as the activity.
    val extras = companion.defaultViewModelCreationExtras

    return resolveViewModel(LaborRateViewModel::class, viewModelStore, null,
        extras, null, (companion as ComponentCallbacks).getKoinScope(), null)
  }
}
