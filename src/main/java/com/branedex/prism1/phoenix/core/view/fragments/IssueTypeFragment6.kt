package com.branedex.prism1.phoenix.core.view.fragments

import o.AddLaborUserCaseImpl
import o.BackEventCompat
import androidx.fragment.app.Fragment
import o.InspectionEntityCompanionio_realm_kotlin_fields1
import o.InspectionEntityCompanionio_realm_kotlin_fields15
import o.getFileOffset
import o.setDefault
import o.setOperator

/**
 * Builds the view model from the owner given at construction; qualifier, extrasProducer and
 * parameters are always null.
 */
class IssueTypeFragment6 : (() -> InspectionEntityCompanionio_realm_kotlin_fields1) {
    private val fragment: Fragment
    private val qualifier: getFileOffset? = null
    private val ownerProducer: (() -> InspectionEntityCompanionio_realm_kotlin_fields15)
    private val extrasProducer: (() -> Any?)? = null
    private val parameters: (() -> Any?)? = null
    constructor(fragment: Fragment, function: (() -> InspectionEntityCompanionio_realm_kotlin_fields15)) : super() {
        this.fragment = fragment
        this.ownerProducer = function
    }
    public override fun invoke(): InspectionEntityCompanionio_realm_kotlin_fields1 {
        val viewModel = createViewModel()
        return viewModel
    }

    private fun createViewModel(): InspectionEntityCompanionio_realm_kotlin_fields1 {
        // The owner is produced again on every call, so the store and extras are read fresh each
        // time.
        val owner = ownerProducer()
        val viewModelStore = owner.viewModelStore
        // Prefer the owner's creation extras, fall back to the fragment's
        val extras = (owner as? BackEventCompat)?.defaultViewModelCreationExtras ?: fragment.defaultViewModelCreationExtras
        val vmClass = AddLaborUserCaseImpl::class
        // The scope always comes from the fragment, even when the owner is a different object.
        val scope = setOperator.aNe_(fragment)
        return setDefault.MediaBrowserCompatCustomActionResultReceiver(vmClass, viewModelStore, null, extras, null, scope, null)
    }
}
