package com.branedex.prism1.phoenix.core.view.activities

import common.BaseViewModel
import common.ComponentActivity
import common.SyncErrorsViewModelImpl
import common.resolveViewModel
import common.scopeOf

class SyncErrorsViewModelProvider(private val compat: ComponentActivity) : () -> BaseViewModel {
    /**
     * Resolves SyncErrorsViewModelImpl from this activity's own view model store, default extras
     * and scope; callers see it only as BaseViewModel.
     */
    override fun invoke(): BaseViewModel {
        val viewModelStore = compat.viewModelStore
        val defaultViewModelCreationExtras = compat.defaultViewModelCreationExtras
        val scope = scopeOf(compat)
        // No key, qualifier or parameters are passed
        return resolveViewModel(
            SyncErrorsViewModelImpl::class, viewModelStore, null,
            defaultViewModelCreationExtras, null, scope, null
        )
    }
}
