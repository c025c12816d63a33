package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import o.GalleryViewModel
import o.InspectionEntityCompanionio_realm_kotlin_fields1
import o.InspectionEntityCompanionio_realm_kotlin_fields15
import o.setDefault
import o.setOperator

/**
 * The view model store comes from the owner that function returns on each call, while the creation
 * extras come from companion.
 */
class GalleryPickerFragment1(
    private val companion: Fragment,
    private val function: () -> InspectionEntityCompanionio_realm_kotlin_fields15,
) : () -> InspectionEntityCompanionio_realm_kotlin_fields1 {
  override fun invoke(): InspectionEntityCompanionio_realm_kotlin_fields1 {
    val ownerProducer = function()
    return setDefault.MediaBrowserCompatCustomActionResultReceiver(
        GalleryViewModel::class,
        ownerProducer.viewModelStore,
        null,
        companion.defaultViewModelCreationExtras,
        null,
        setOperator.aNe_(companion),
        null
    )
  }
}
