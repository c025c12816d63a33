/*
 * Resolves a StatusViewModel through Koin in the ViewModelStore of the owner returned at call
 * time. It uses the fragment's default creation extras and the Koin scope of the fragment, with no
 * qualifier or parameters.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import org.koin.core.qualifier.Qualifier

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import common.StatusViewModel

@OptIn(KoinInternalApi::class)
class AllStatusViewModelLazy(
    f: Fragment,
    ownerProvider: () -> ViewModelStoreOwner
) : () -> StatusViewModel {
    private val companion: Fragment = f
    private val qualifier: Qualifier? = null
    private val function: () -> ViewModelStoreOwner = ownerProvider
    private val extrasOverride: (() -> Any)? = null
    private val parameters: (() -> Any)? = null

    override fun invoke(): StatusViewModel {
        return resolveViewModel(
            StatusViewModel::class,
            function().viewModelStore,
            null,
            companion.defaultViewModelCreationExtras,
            null,
            (companion as ComponentCallbacks).getKoinScope(),
            null
        )
    }
}
