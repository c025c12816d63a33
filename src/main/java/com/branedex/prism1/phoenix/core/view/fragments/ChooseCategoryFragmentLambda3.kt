/*
 * Produces a LoadMaterialTemplatesUseCase view model through Koin. Each invoke asks the owner
 * producer for a ViewModelStoreOwner and resolves the type in that owner's store, using the
 * fragment's default creation extras and its Koin scope.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda
import o.LoadMaterialTemplatesUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.qualifier.Qualifier

class ChooseCategoryFragmentLambda3(
    private val `$owner`: Fragment,
    private val `$ownerProducer`: Function0<ViewModelStoreOwner>,
) : Lambda<ViewModel>(0), Function0<ViewModel> {
    private val `$qualifier`: Qualifier? = null
    private val `$extrasProducer`: Function0<*>? = null
    private val `$parameters`: Function0<*>? = null

    /**
     * The store is taken from the producer on every call, so calls made against the same owner get
     * the instance that store already keeps.
     */
    override fun invoke(): ViewModel = resolveViewModel(
        LoadMaterialTemplatesUseCase::class,
        `$ownerProducer`.invoke().viewModelStore,
        null,
        `$owner`.defaultViewModelCreationExtras,
        null,
        `$owner`.getKoinScope(),
        null,
    )
}
