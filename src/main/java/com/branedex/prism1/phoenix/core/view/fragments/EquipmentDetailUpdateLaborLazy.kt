/*
 * Resolves an UpdateLaborUseCase as a Koin view model each time it is invoked and keeps it in the
 * ViewModelStore of the owner the supplier returns. The supplier is called on every invoke.
 * Creation extras and the Koin scope are read from the fragment at call time. Because no key,
 * qualifier or parameters are given, the instance is found in the store by its class.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import o.UpdateLaborUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

class EquipmentDetailUpdateLaborLazy(
    private val fragment: Fragment,
    private val viewModelStoreOwner: () -> ViewModelStoreOwner
) : Function0<UpdateLaborUseCase> {
    private val qualifier: Qualifier? = null
    private val extrasProducer: Function0<*>? = null
    private val parameters: Function0<*>? = null

    @OptIn(KoinInternalApi::class)
    override fun invoke(): UpdateLaborUseCase {
        val viewModelStore = viewModelStoreOwner().viewModelStore
        val extras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        return resolveViewModel(
            UpdateLaborUseCase::class,
            viewModelStore,
            null,
            extras,
            null,
            scope,
            null
        )
    }
}
