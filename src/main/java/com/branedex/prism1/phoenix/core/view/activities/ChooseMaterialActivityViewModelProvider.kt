package com.branedex.prism1.phoenix.core.view.activities

import android.content.ComponentCallbacks
import kotlin.reflect.KClass
import o.LaborListUseCaseImpl
import o.BackEventCompat
import o.InspectionEntityCompanionio_realm_kotlin_fields1
import o.setDefault
import o.setOperator

// Resolves the view model from the owner's store and creation extras within the owner's scope.
class ChooseMaterialActivityViewModelProvider(private val compat: BackEventCompat) : Function0<InspectionEntityCompanionio_realm_kotlin_fields1> {
    /**
     * The store and extras are re-read on each invoke instead of being held by the provider.
     */
    override fun invoke(): InspectionEntityCompanionio_realm_kotlin_fields1 {
        val viewModelStore = compat.viewModelStore
        val defaultViewModelCreationExtras = compat.defaultViewModelCreationExtras
        // The owner must also implement ComponentCallbacks, or this cast throws
        // ClassCastException.
        val scope = setOperator.aNe_(compat as ComponentCallbacks)
        val viewModelClass: KClass<LaborListUseCaseImpl> = LaborListUseCaseImpl::class
        // Only the class, store, extras and scope are supplied; the remaining arguments stay null.
        return setDefault.MediaBrowserCompatCustomActionResultReceiver(viewModelClass, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null)
    }
}
