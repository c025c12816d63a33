package com.branedex.prism1.phoenix.core.view.fragments

import o.AddMarkupLocationUseCase
import o.BackEventCompat
import o.FormEntityCompanion
import o.InspectionEntityCompanionio_realm_kotlin_fields1
import o.InspectionEntityCompanionio_realm_kotlin_fields15
import o.setDefault
import o.setOperator

/**
 * Resolves view model with activity context rather than fragment
 */
class ViewModelProvider(private val fragment: FormEntityCompanion, private val function: Function0<*>) :
        Function0<InspectionEntityCompanionio_realm_kotlin_fields1> {
    override fun invoke(): InspectionEntityCompanionio_realm_kotlin_fields1 {
        val storeOwner = function() as InspectionEntityCompanionio_realm_kotlin_fields15
        return setDefault.MediaBrowserCompatCustomActionResultReceiver(
                AddMarkupLocationUseCase::class,
                storeOwner.viewModelStore,
                null,
                ((storeOwner as? BackEventCompat)?.defaultViewModelCreationExtras
                        ?: fragment.defaultViewModelCreationExtras),
                null,
                setOperator.aNe_(fragment),
                null
        )
    }
}
