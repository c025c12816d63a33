package com.branedex.prism1.phoenix.core.view.fragments

import common.PropertySelectionViewModel
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

class PropertySelectionViewModelLazy(
    private val companion: Fragment,
    private val ownerProvider: () -> Any
) : () -> ViewModel {
    private var qualifier: Qualifier? = null
    private val extrasProducer: (() -> Any?)? = null
    private val parameters: (() -> Any?)? = null

    /**
     * Each call runs viewModel() again, since nothing is cached here.
     */
    override fun invoke(): ViewModel = viewModel()

    /**
     * ownerProvider must return an ViewModelStoreOwner, or the cast
     * throws ClassCastException; the view model store comes from the owner while creation extras
     * come from companion.
     */
    @OptIn(KoinInternalApi::class)
    fun viewModel(): ViewModel = resolveViewModel(
        PropertySelectionViewModel::class,
        (ownerProvider() as ViewModelStoreOwner).viewModelStore,
        null,
        companion.defaultViewModelCreationExtras,
        null,
        companion.getKoinScope(),
        null
    )
}
