/*
 * Resolves the LoginViewModel through Koin. On each invoke it takes the ViewModelStore from
 * whatever ownerProducer returns, the fragment's default creation extras and the fragment's Koin
 * scope, then passes them to resolveViewModel with null qualifier, key and parameters. Because the
 * store comes from ownerProducer, the instance is shared with any other lookup that uses the same
 * owner.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import o.LoginViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

class `EmailLoginFragment$12`(
    private val fragment: Fragment,
    private val ownerProducer: () -> Any?
) : () -> ViewModel {
    private val qualifier: Qualifier? = null
    private val extrasProducer: (() -> Any?)? = null
    private val parametersProducer: (() -> Any?)? = null

    override fun invoke(): ViewModel {
        return resolve()
    }

    @OptIn(KoinInternalApi::class)
    fun resolve(): ViewModel {
        val fragment = this.fragment
        val viewModelStore: ViewModelStore =
            (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
        val defaultViewModelCreationExtras: CreationExtras =
            fragment.defaultViewModelCreationExtras
        // The Koin scope comes from the fragment viewed as ComponentCallbacks, not from the owner
        // that supplies the store.
        val scope: Scope = (fragment as ComponentCallbacks).getKoinScope()
        return resolveViewModel(
            LoginViewModel::class,
            viewModelStore, null, defaultViewModelCreationExtras, null, scope, null
        )
    }
}
