/*
 * Supplies a GetLogContentUseCase view model through Koin, built from the given activity's
 * ViewModelStore, its default creation extras and its Koin scope.
 */
package com.branedex.prism1.phoenix.core.view.activities

import androidx.activity.ComponentActivity
import o.GetLogContentUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

class LaunchActivityViewModelProvider(private val compat: ComponentActivity) : () -> GetLogContentUseCase {

    @OptIn(KoinInternalApi::class)
    override fun invoke(): GetLogContentUseCase {
        val viewModelStore = compat.viewModelStore
        val defaultViewModelCreationExtras = compat.defaultViewModelCreationExtras
        val scope = compat.getKoinScope()
        // The nulls leave the key, qualifier and parameters unset. The instance is resolved
        // through the activity's ViewModelStore, so the store decides whether an existing instance
        // is reused.
        return resolveViewModel(
            GetLogContentUseCase::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            scope,
            null,
        )
    }
}
