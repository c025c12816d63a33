package com.branedex.prism1.phoenix.core.view.fragments

import common.PropertySelectionViewModel
import androidx.fragment.app.Fragment
import o.InspectionEntityCompanionio_realm_kotlin_fields1
import o.InspectionEntityCompanionio_realm_kotlin_fields15
import o.getFileOffset
import o.setDefault
import o.setOperator

class PropertySelectionViewModelLazy(
    private val companion: Fragment,
    private val ownerProvider: () -> Any
) : () -> InspectionEntityCompanionio_realm_kotlin_fields1 {
    private var qualifier: getFileOffset? = null
    private val extrasProducer: (() -> Any?)? = null
    private val parameters: (() -> Any?)? = null

    /**
     * Each call runs viewModel() again, since nothing is cached here.
     */
    override fun invoke(): InspectionEntityCompanionio_realm_kotlin_fields1 = viewModel()

    /**
     * ownerProvider must return an InspectionEntityCompanionio_realm_kotlin_fields15, or the cast
     * throws ClassCastException; the view model store comes from the owner while creation extras
     * come from companion.
     */
    fun viewModel(): InspectionEntityCompanionio_realm_kotlin_fields1 = setDefault.MediaBrowserCompatCustomActionResultReceiver(
        PropertySelectionViewModel::class,
        (ownerProvider() as InspectionEntityCompanionio_realm_kotlin_fields15).viewModelStore,
        null,
        companion.defaultViewModelCreationExtras,
        null,
        setOperator.aNe_(companion),
        null
    )
}
