/*
 * Builds the steps view model on demand. It resolves an AddMarkupLocationUseCase through Koin,
 * using the fragment's Koin scope, and keeps it in the ViewModelStore of whatever owner the
 * supplied lambda returns. Because the instance lives in that store, repeated calls with the same
 * owner return the same view model for as long as the store survives.
 */
@file:OptIn(KoinInternalApi::class)

package com.branedex.prism1.phoenix.core.view.fragments
import androidx.activity.ComponentActivity
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner

import android.content.ComponentCallbacks
import o.AddMarkupLocationUseCase
import androidx.fragment.app.Fragment

class StepsPMTaskViewModelProvider(
    private val companion: Fragment,
    private val ownerProvider: () -> Any?
) : () -> ViewModel {

    private var write: Qualifier? = null
    private var first: (() -> Any?)? = null
    private var second: (() -> Any?)? = null

    override fun invoke(): ViewModel {
        // The owner must be an ViewModelStoreOwner, or this cast
        // throws ClassCastException.
        var OBJ = ownerProvider.invoke() as ViewModelStoreOwner

        val storeOwner = OBJ.viewModelStore
        // The owner's own creation extras are used when it is a ComponentActivity; otherwise the
        // companion's extras are used.
        val creationExtras = (OBJ as? ComponentActivity)?.defaultViewModelCreationExtras
            ?: companion.defaultViewModelCreationExtras
        // Fragment implements ComponentCallbacks, so this cast always holds. The Koin scope comes
        // from the companion fragment, not from the owner.
        val rName = (companion as ComponentCallbacks).getKoinScope()
        // Key, qualifier and parameters are all passed as null, so the unqualified definition is
        // resolved with no parameters under the store's default key.
        val vm = resolveViewModel(
            AddMarkupLocationUseCase::class,
            storeOwner,
            null,
            creationExtras,
            null,
            rName,
            null
        )
        return vm
    }
}
