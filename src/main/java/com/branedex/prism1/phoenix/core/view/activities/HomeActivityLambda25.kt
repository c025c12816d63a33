package com.branedex.prism1.phoenix.core.view.activities

import android.content.ComponentCallbacks

import common.BaseComponentActivity
import common.BaseViewModel
import common.HomeViewModel
import common.InjectionQualifier
import common.InjectionScope
import common.ModelCreationExtras
import common.ModelStore
import common.ScopeLookup
import common.ViewModelResolver

class HomeActivityLambda25(private val compat: BaseComponentActivity) : () -> BaseViewModel {
    private val qualifier: InjectionQualifier? = null
    private val extrasProducer: (() -> Any?)? = null
    private val parameters: (() -> Any?)? = null

    override fun invoke(): BaseViewModel {
        val store: ModelStore = compat.viewModelStore
        val extras: ModelCreationExtras = compat.defaultViewModelCreationExtras
        // The injection scope comes from the same activity that owns the model store.
        val scope: InjectionScope = ScopeLookup.scopeOf(compat as ComponentCallbacks)
        val viewModelClass = HomeViewModel::class
        // The qualifier and parameters are null, so the default HomeViewModel binding is resolved.
        return ViewModelResolver.resolve(viewModelClass, store, null, extras, qualifier, scope, parameters)
    }
}
