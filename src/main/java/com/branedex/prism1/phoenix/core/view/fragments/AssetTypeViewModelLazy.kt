/*
 * Resolves the screen's ChooseAssetTypeViewModel through Koin, using the fragment's Koin scope and
 * default creation extras. The instance lives in the ViewModelStore of whatever owner the producer
 * returns.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import common.ChooseAssetTypeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class AssetTypeViewModelLazy(
    private val fragment: Fragment,
    private val viewModelStoreProducer: () -> ViewModelStoreOwner
) : () -> ChooseAssetTypeViewModel {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): ChooseAssetTypeViewModel {
        // The producer is called on each invoke, so the store comes from the owner it returns at
        // that moment.
        val viewModelStore = viewModelStoreProducer.invoke().viewModelStore
        val creationExtras = fragment.defaultViewModelCreationExtras
        val scope = fragment.getKoinScope()
        // The nulls mean no explicit key, qualifier or parameters, so the default entry for this
        // class in that store is returned or created.
        return resolveViewModel(
            ChooseAssetTypeViewModel::class,
            viewModelStore,
            null,
            creationExtras,
            null,
            scope,
            null
        )
    }
}
