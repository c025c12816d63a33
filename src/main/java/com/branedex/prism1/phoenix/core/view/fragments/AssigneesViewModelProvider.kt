package com.branedex.prism1.phoenix.core.view.fragments

import common.AssigneesViewModel
import o.BackEventCompat
import androidx.fragment.app.Fragment
import o.InspectionEntityCompanionio_realm_kotlin_fields1
import o.InspectionEntityCompanionio_realm_kotlin_fields15
import o.getFileOffset
import o.setDefault
import o.setOperator

class AssigneesViewModelProvider(
    private val fragment: Fragment,
    private val provider: () -> InspectionEntityCompanionio_realm_kotlin_fields15
) : () -> InspectionEntityCompanionio_realm_kotlin_fields1 {
    private val fileOffset: getFileOffset? = null
    private val secondProvider: (() -> Any?)? = null
    private val thirdProvider: (() -> Any?)? = null

    override fun invoke(): InspectionEntityCompanionio_realm_kotlin_fields1 {
        val p = provider()
        val store = p.viewModelStore
        val extras = (p as? BackEventCompat)?.defaultViewModelCreationExtras
            ?: fragment.defaultViewModelCreationExtras
        val scope = setOperator.aNe_(fragment)
        return setDefault.MediaBrowserCompatCustomActionResultReceiver(
            AssigneesViewModel::class,
            store,
            null,
            extras,
            null,
            scope,
            null
        )
    }
}
