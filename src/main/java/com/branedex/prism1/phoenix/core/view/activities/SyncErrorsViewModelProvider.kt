package com.branedex.prism1.phoenix.core.view.activities

import androidx.activity.ComponentActivity
import o.SyncErrorsViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class SyncErrorsViewModelProvider(private val compat: ComponentActivity) : () -> SyncErrorsViewModel {
    /**
     * Resolves SyncErrorsViewModel from this activity's own view model store, default extras
     * and scope.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): SyncErrorsViewModel {
        val viewModelStore = compat.viewModelStore
        val defaultViewModelCreationExtras = compat.defaultViewModelCreationExtras
        val scope = compat.getKoinScope()
        // No key, qualifier or parameters are passed
        return resolveViewModel(
            SyncErrorsViewModel::class, viewModelStore, null,
            defaultViewModelCreationExtras, null, scope, null
        )
    }
}
