package com.branedex.prism1.phoenix.core.view.activities

import common.AddMaterialViewModel
import common.BaseViewModel
import common.ComponentActivity
import common.resolveViewModel
import common.scopeOf

class TaskDetailAddMaterialViewModelProvider(private val compat: ComponentActivity) : () -> BaseViewModel {
    /**
     * Looks up AddMaterialViewModel in this activity's view model store and scope, using its
     * default creation extras; returned as BaseViewModel.
     */
    override fun invoke(): BaseViewModel {
        val viewModelStore = compat.viewModelStore
        val defaultViewModelCreationExtras = compat.defaultViewModelCreationExtras
        val scope = scopeOf(compat)
        // No key, qualifier or parameters are passed
        return resolveViewModel(
            AddMaterialViewModel::class, viewModelStore, null,
            defaultViewModelCreationExtras, null, scope, null
        )
    }
}
