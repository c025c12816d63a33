/*
 * Builds the view model on demand through Koin, reading the activity's store, default extras and
 * Koin scope at each call; the opt-in covers resolveViewModel, which Koin marks internal.
 */
@file:OptIn(KoinInternalApi::class)

package com.branedex.prism1.phoenix.core.view.activities
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import androidx.activity.ComponentActivity

import androidx.lifecycle.ViewModel

import android.content.ComponentCallbacks
import kotlin.reflect.KClass
import app.BuildingListSelectorViewModel

// Resolves the view model from the owner's store and creation extras within the owner's scope.
class BuildingListSelectorViewModelProvider(
    private val compat: ComponentActivity
) : Function0<ViewModel> {
    override fun invoke(): ViewModel {
        val viewModelStore = compat.viewModelStore
        val defaultViewModelCreationExtras = compat.defaultViewModelCreationExtras
        // ComponentActivity implements ComponentCallbacks, so this cast cannot fail; it just picks
        // the receiver type for getKoinScope.
        val scope = (compat as ComponentCallbacks).getKoinScope()
        val viewModelClass: KClass<BuildingListSelectorViewModel> = BuildingListSelectorViewModel::class
        // With null key, qualifier and parameters, the store's default entry for this class is
        // returned or created.
        return resolveViewModel(viewModelClass, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null)
    }
}
