package com.branedex.prism1.phoenix.core.view.fragments

import common.ComponentScopes
import common.DefaultExtrasProvider
import common.DependencyScope
import common.FloorsActivityViewModel
import common.HostFragment
import common.ModelCreationExtras
import common.ModelStore
import common.ModelStoreOwner
import common.ViewModelBase
import common.ViewModelResolver

/**
 * Builds the FloorsActivityViewModel in the store of the owner returned by storeOwnerProvider.
 */
class FloorsFragmentLambda4(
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
        // Prefer the owner's creation extras, falling back to the fragment's own.
        val extrasProducer: ModelCreationExtras = (ownerProducer as? DefaultExtrasProvider)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        // The dependency scope is always the fragment's, even when the store and extras belong to
        // another owner.
        val defaultFactory: DependencyScope = ComponentScopes.scopeOf(fragment)
        val clazz = FloorsActivityViewModel::class
        return ViewModelResolver.resolve(clazz, owner, qualifier, extrasProducer, parametersProvider, defaultFactory, scopeProvider)
    }
}
