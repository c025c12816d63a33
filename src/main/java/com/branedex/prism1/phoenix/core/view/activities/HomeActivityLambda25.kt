/*
 * Resolves HomeViewModel through Koin's resolveViewModel, using the activity's ViewModelStore,
 * default creation extras and Koin scope, with no key, qualifier or parameters.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.ComponentCallbacks
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModel
import o.HomeViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class HomeActivityLambda25(private val compat: ComponentActivity) : () -> ViewModel {
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> Any?)? = null
    private val parameters: ParametersDefinition? = null

    override fun invoke(): ViewModel {
        val store = compat.viewModelStore
        val extras = compat.defaultViewModelCreationExtras
        // The activity is cast to ComponentCallbacks to reach Koin's getKoinScope extension for
        // it.
        val scope = (compat as ComponentCallbacks).getKoinScope()
        val viewModelClass = HomeViewModel::class
        // Going through the ViewModelStore means repeated calls return the stored instance while
        // that store lives.
        return resolveViewModel(viewModelClass, store, null, extras, qualifier, scope, parameters)
    }
}
