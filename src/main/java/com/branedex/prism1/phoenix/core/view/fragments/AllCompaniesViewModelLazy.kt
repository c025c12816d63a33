/*
 * Resolves a CompanyViewModel through Koin in the store of the owner supplied at call time. It
 * uses the fragment's creation extras and Koin scope, with no qualifier or parameters.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import common.CompanyViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.qualifier.Qualifier

class AllCompaniesViewModelLazy(
    f: Fragment,
    ownerProvider: () -> ViewModelStoreOwner
) : () -> CompanyViewModel {
    private val fragment: Fragment = f
    private val qualifier: Qualifier? = null
    private val ownerProvider: () -> ViewModelStoreOwner = ownerProvider
    private val extrasOverride: (() -> Any)? = null
    private val parameters: (() -> Any)? = null

    @OptIn(KoinInternalApi::class)
    override fun invoke(): CompanyViewModel {
        // The extras always come from the fragment, even when the owner exposes default extras of
        // its own. The store still belongs to whatever owner the provider returns at this moment.
        return resolveViewModel(
            CompanyViewModel::class,
            ownerProvider().viewModelStore,
            null,
            fragment.defaultViewModelCreationExtras,
            null,
            fragment.getKoinScope(),
            null
        )
    }
}
