package com.branedex.prism1.phoenix.core.view.fragments

import android.content.ComponentCallbacks
import common.HostFragment
import common.MaterialCategoryViewModel
import common.QualifierKey
import common.ScopeLookup
import common.StoreProvider
import common.ViewModelHandle
import common.ViewModelResolver

internal class AllAssigneesViewModelLazy(private val host: HostFragment, private val storeProducer: () -> Any?) : () -> ViewModelHandle {

    private val qualifier: QualifierKey? = null

    private val extrasProducer: (() -> Any)? = null

    private val parametersProducer: (() -> Any)? = null

    /**
     * Every call resolves MaterialCategoryViewModel again. The producer must return a
     * StoreProvider, or the cast throws ClassCastException.
     */
    override fun invoke(): ViewModelHandle {
        val store = (storeProducer() as StoreProvider).viewModelStore
        val extras = host.defaultViewModelCreationExtras
        // The host must also be a ComponentCallbacks for the scope lookup.
        val scope = ScopeLookup.scopeOf(host as ComponentCallbacks)
        return ViewModelResolver.resolve(
          MaterialCategoryViewModel::class,
          store,
          null,
          extras,
          qualifier,
          scope,
          parametersProducer)
    }
}
