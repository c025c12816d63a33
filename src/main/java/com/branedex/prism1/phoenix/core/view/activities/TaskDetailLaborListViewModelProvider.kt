package com.branedex.prism1.phoenix.core.view.activities

import common.BaseViewModel
import common.ComponentActivity
import common.LaborListViewModel
import common.resolveViewModel
import common.scopeOf

class TaskDetailLaborListViewModelProvider(private val compat: ComponentActivity) : () -> BaseViewModel {
    /**
     * Looks up LaborListViewModel in this activity's view model store and scope, using its default
     * creation extras; returned as BaseViewModel.
     */
    override fun invoke(): BaseViewModel {
        val viewModelStore = compat.viewModelStore
        val defaultViewModelCreationExtras = compat.defaultViewModelCreationExtras
        val scope = scopeOf(compat)
        // No key, qualifier or parameters are passed
        return resolveViewModel(
            LaborListViewModel::class, viewModelStore, null,
            defaultViewModelCreationExtras, null, scope, null
        )
    }
}
