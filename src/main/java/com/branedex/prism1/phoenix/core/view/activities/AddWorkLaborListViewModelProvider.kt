package com.branedex.prism1.phoenix.core.view.activities

import android.content.ComponentCallbacks
import o.BackEventCompat
import o.InspectionEntityCompanionio_realm_kotlin_fields1
import o.LaborListUseCaseImpl
import o.setDefault
import o.setOperator

/**
 * Each invoke calls createViewModel again; this class keeps no instance of its own.
 */
class AddWorkLaborListViewModelProvider(private val owner: BackEventCompat) : () -> InspectionEntityCompanionio_realm_kotlin_fields1 {
    override operator fun invoke(): InspectionEntityCompanionio_realm_kotlin_fields1 = createViewModel()

    // Resolves the view model from the owner's store, creation extras and scope.
    fun createViewModel(): InspectionEntityCompanionio_realm_kotlin_fields1 {
        val viewModelStore = owner.viewModelStore
        val extras = owner.defaultViewModelCreationExtras
        // owner must also implement ComponentCallbacks, or this cast throws ClassCastException.
        val scope = setOperator.aNe_(owner as ComponentCallbacks)
        return setDefault.MediaBrowserCompatCustomActionResultReceiver(
            LaborListUseCaseImpl::class, viewModelStore, null, extras, null, scope, null
        )
    }
}
