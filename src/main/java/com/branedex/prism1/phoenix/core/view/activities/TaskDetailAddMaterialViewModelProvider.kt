package com.branedex.prism1.phoenix.core.view.activities

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import androidx.lifecycle.ViewModel
import androidx.activity.ComponentActivity

import common.AddMaterialViewModel

@OptIn(KoinInternalApi::class)
class TaskDetailAddMaterialViewModelProvider(private val compat: ComponentActivity) : () -> ViewModel {
    /**
     * Looks up AddMaterialViewModel in this activity's view model store and scope, using its
     * default creation extras; returned as ViewModel.
     */
    override fun invoke(): ViewModel {
        val viewModelStore = compat.viewModelStore
        val defaultViewModelCreationExtras = compat.defaultViewModelCreationExtras
        val scope = (compat as ComponentCallbacks).getKoinScope()
        // No key, qualifier or parameters are passed
        return resolveViewModel(
            AddMaterialViewModel::class, viewModelStore, null,
            defaultViewModelCreationExtras, null, scope, null
        )
    }
}
