/*
 * Resolves the GetLaborRatesListUseCase view model for the activity through Koin. It returns that
 * concrete type, so callers need no cast.
 */
package com.branedex.prism1.phoenix.core.view.activities

import androidx.activity.ComponentActivity
import kotlin.reflect.KClass
import o.GetLaborRatesListUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi

// Resolves the view model from the owner's store and creation extras within the owner's scope.
class CommunicationActivityViewModelProvider(private val compat: ComponentActivity) : Function0<GetLaborRatesListUseCase> {
    /**
     * The opt-in is required because Koin marks resolveViewModel as internal API.
     */
    @OptIn(KoinInternalApi::class)
    override fun invoke(): GetLaborRatesListUseCase {
        val viewModelStore = compat.viewModelStore
        val defaultViewModelCreationExtras = compat.defaultViewModelCreationExtras
        // Called without a cast because ComponentActivity already satisfies the ComponentCallbacks
        // receiver that getKoinScope expects.
        val scope = compat.getKoinScope()
        val viewModelClass: KClass<GetLaborRatesListUseCase> = GetLaborRatesListUseCase::class
        return resolveViewModel(viewModelClass, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null)
    }
}
