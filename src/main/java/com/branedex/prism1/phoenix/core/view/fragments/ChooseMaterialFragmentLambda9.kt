/*
 * Produces a LaborListUseCase view model through Koin. Every invoke obtains the
 * ViewModelStoreOwner from the producer and resolves the type in its store, using the fragment's
 * default creation extras and Koin scope.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import o.LaborListUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier

class ChooseMaterialFragmentLambda9(
    private val `$owner`: Fragment,
    private val `$ownerProducer`: Function0<ViewModelStoreOwner>,
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    private val `$qualifier`: Qualifier? = null
    private val `$extrasProducer`: Function0<*>? = null
    private val `$parameters`: Function0<*>? = null

    /**
     * The owner is asked for on each call, so the same owner yields the instance its store already
     * holds.
     */
    override fun invoke(): ViewModel = resolveViewModel(
        LaborListUseCase::class,
        `$ownerProducer`.invoke().viewModelStore,
        null,
        `$owner`.defaultViewModelCreationExtras,
        null,
        `$owner`.getKoinScope(),
        null,
    )
}
