/*
 * When invoked, supplies a Koin-resolved MessageAudienceViewModel from the ViewModelStore of
 * whatever owner the producer returns. Creation extras and the Koin scope come from the host
 * fragment, and qualifier and parameters stay null, so the unqualified definition is used without
 * parameters.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModel
import androidx.fragment.app.Fragment

import android.content.ComponentCallbacks
import common.MessageAudienceViewModel

@OptIn(KoinInternalApi::class)
internal class AddWorkFragmentViewModelLazy(private val host: Fragment,
                                            private val storeProducer: () -> Any?) : () -> ViewModel {

    private val qualifier: Qualifier? = null

    private val extrasProducer: (() -> Any)? = null

    private val parametersProducer: ParametersDefinition? = null

    /**
     * Every call resolves MessageAudienceViewModel again. The producer must return a
     * ViewModelStoreOwner, or the cast throws ClassCastException.
     */
    override fun invoke(): ViewModel {
        val store = (storeProducer() as ViewModelStoreOwner).viewModelStore
        val extras = host.defaultViewModelCreationExtras
        // The host's Koin scope decides which definitions this lookup can see.
        val scope = (host as ComponentCallbacks).getKoinScope()
        // The null third argument is the key, so no custom key separates this instance from others
        // of the same class in the store.
        return resolveViewModel(MessageAudienceViewModel::class,
          store,
          null,
          extras,
          qualifier,
          scope,
          parametersProducer)
    }
}
