/*
 * Supplies the labor list view model on demand by asking Koin for LaborListUseCaseImpl within the
 * activity's store and scope.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import o.LaborListUseCaseImpl
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class TaskDetailLaborListViewModelProvider(private val compat: ComponentActivity) : () -> ViewModel {
    override fun invoke(): ViewModel {
        // The store, extras and scope are read on each call, and the store can only be fetched
        // once the activity is attached to its application.
        val viewModelStore = compat.viewModelStore
        val defaultViewModelCreationExtras = compat.defaultViewModelCreationExtras
        // The cast selects Koin's getKoinScope extension on ComponentCallbacks, giving the
        // activity's own scope.
        val scope = (compat as ComponentCallbacks).getKoinScope()
        // No key, qualifier or parameters are passed
        return resolveViewModel(
            LaborListUseCaseImpl::class, viewModelStore, null,
            defaultViewModelCreationExtras, null, scope, null
        )
    }
}
