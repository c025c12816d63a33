package com.branedex.prism1.phoenix.core.view.fragments

import android.content.ComponentCallbacks
import common.HostFragment
import common.MessageAudienceViewModel
import common.QualifierKey
import common.ScopeLookup
import common.StoreProvider
import common.ViewModelHandle
import common.ViewModelResolver

internal class AddWorkFragmentViewModelLazy(private val host: HostFragment,
                                            private val storeProducer: () -> Any?) : () -> ViewModelHandle {

    private val qualifier: QualifierKey? = null

    private val extrasProducer: (() -> Any)? = null

    private val parametersProducer: (() -> Any)? = null

    /**
     * Every call resolves MessageAudienceViewModel again. The producer must return a
     * StoreProvider, or the cast throws ClassCastException.
     */
    override fun invoke(): ViewModelHandle {
        val store = (storeProducer() as StoreProvider).viewModelStore
        val extras = host.defaultViewModelCreationExtras
        // The host must also be a ComponentCallbacks for the scope lookup, or this cast throws.
        val scope = ScopeLookup.scopeOf(host as ComponentCallbacks)
        return ViewModelResolver.resolve(MessageAudienceViewModel::class,
          store,
          null,
          extras,
          qualifier,
          scope,
          parametersProducer)
    }
}
