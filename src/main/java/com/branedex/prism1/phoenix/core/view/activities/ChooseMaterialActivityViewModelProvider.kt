/*
 * Gets the activity's view model from Koin when invoked, building it on the first call and reusing
 * it later. Each call reads the store, extras and scope again.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.ComponentCallbacks
import kotlin.reflect.KClass
import o.LaborListUseCaseImpl
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

// Resolves the view model from the owner's store and creation extras within the owner's scope.
@OptIn(KoinInternalApi::class)
class ChooseMaterialActivityViewModelProvider(private val compat: ComponentActivity) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val viewModelStore = compat.viewModelStore
        val defaultViewModelCreationExtras = compat.defaultViewModelCreationExtras
        val scope = (compat as ComponentCallbacks).getKoinScope()
        // The class is star-projected because LaborListUseCaseImpl is generic, and the type
        // argument is erased at runtime.
        val viewModelClass: KClass<LaborListUseCaseImpl<*>> = LaborListUseCaseImpl::class
        // The null key, qualifier and parameters select the store's default entry for this class
        // and pass no constructor parameters.
        return resolveViewModel(viewModelClass, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null)
    }
}
