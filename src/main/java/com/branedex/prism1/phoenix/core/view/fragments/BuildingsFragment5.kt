package com.branedex.prism1.phoenix.core.view.fragments

import o.BackEventCompat
import o.BuildingsViewModel
import androidx.fragment.app.Fragment
import o.InspectionEntityCompanionio_realm_kotlin_fields1
import o.InspectionEntityCompanionio_realm_kotlin_fields15
import o.setDefault
import o.setOperator

class BuildingsFragment5(
    private val fragment: Fragment,
    private val owner: () -> InspectionEntityCompanionio_realm_kotlin_fields15
) : () -> InspectionEntityCompanionio_realm_kotlin_fields1 {

    override fun invoke(): InspectionEntityCompanionio_realm_kotlin_fields1 = createViewModel()

    fun createViewModel(): InspectionEntityCompanionio_realm_kotlin_fields1 {
        val companion = fragment
        val storeOwner = owner()
        val viewModelStore = storeOwner.viewModelStore
        val isExtrasProvider = storeOwner is BackEventCompat
        var extras: BackEventCompat? = null
        if (isExtrasProvider) {
            extras = storeOwner as BackEventCompat?
        }
        var extras2 = if (extras != null) {
            extras.defaultViewModelCreationExtras
        } else {
            null
        }
        if (extras2 == null) {
            extras2 = companion.defaultViewModelCreationExtras
        }
        val table = setOperator.aNe_(companion)
        return setDefault.MediaBrowserCompatCustomActionResultReceiver(
            BuildingsViewModel::class,
            viewModelStore,
            null,
            extras2,
            null,
            table,
            null
        )
    }
}
