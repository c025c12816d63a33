package com.branedex.prism1.phoenix.core.view.fragments

import common.ComponentScopes
import common.DependencyScope
import common.FloorsViewModel
import common.HostFragment
import common.ModelCreationExtras
import common.ModelStore
import common.ModelStoreOwner
import common.ViewModelBase
import common.ViewModelResolver

/**
 * Builds the FloorsViewModel in the store of whatever owner storeOwnerProvider returns, resolving
 * each time it is invoked.
 */
class FloorsFragmentLambda10(
    private val fragment: HostFragment,
    private val storeOwnerProvider: Function0<*>
) : Function0<ViewModelBase> {

    override fun invoke(): ViewModelBase {
        return createViewModel()
    }

    fun createViewModel(): ViewModelBase {
        val qualifier = null
        val parametersProvider = null
        val scopeProvider = null
        // Throws ClassCastException if the provider returns something that is not a
        // ModelStoreOwner.
        val ownerProducer = storeOwnerProvider.invoke() as ModelStoreOwner
        val owner: ModelStore = ownerProducer.viewModelStore
        // Creation extras always come from the fragment, even when the store belongs to another
        // owner.
        val extrasProducer: ModelCreationExtras = fragment.defaultViewModelCreationExtras
        val defaultFactory: DependencyScope = ComponentScopes.scopeOf(fragment)
        val clazz = FloorsViewModel::class
        return ViewModelResolver.resolve(clazz, owner, qualifier, extrasProducer, parametersProvider, defaultFactory, scopeProvider)
    }
}
