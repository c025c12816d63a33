package com.branedex.prism1.phoenix.core.view.fragments

import android.content.ComponentCallbacks
import o.AddMarkupLocationUseCase
import o.BackEventCompat
import androidx.fragment.app.Fragment
import o.InspectionEntityCompanionio_realm_kotlin_fields1
import o.InspectionEntityCompanionio_realm_kotlin_fields15
import o.getFileOffset
import o.setDefault
import o.setOperator

class StepsPMTaskViewModelProvider(
    private val companion: Fragment,
    private val ownerProvider: () -> Any?
) : () -> InspectionEntityCompanionio_realm_kotlin_fields1 {

    private var write: getFileOffset? = null
    private var first: (() -> Any?)? = null
    private var second: (() -> Any?)? = null

    override fun invoke(): InspectionEntityCompanionio_realm_kotlin_fields1 {
        // The owner must be an InspectionEntityCompanionio_realm_kotlin_fields15, or this cast
        // throws ClassCastException.
        var OBJ = ownerProvider.invoke() as InspectionEntityCompanionio_realm_kotlin_fields15

        val storeOwner = OBJ.viewModelStore
        // The owner's own creation extras are used when it is a BackEventCompat; otherwise the
        // companion's extras are used.
        val creationExtras = (OBJ as? BackEventCompat)?.defaultViewModelCreationExtras
            ?: companion.defaultViewModelCreationExtras
        val rName = setOperator.aNe_(companion as ComponentCallbacks)
        val vm = setDefault.MediaBrowserCompatCustomActionResultReceiver(
            AddMarkupLocationUseCase::class,
            storeOwner,
            null,
            creationExtras,
            null,
            rName,
            null
        )
        return vm
    }
}
