package com.branedex.prism1.phoenix.core.view.fragments

import android.content.ComponentCallbacks
import o.FormEntityCompanion
import o.InspectionEntityCompanionio_realm_kotlin_fields1
import o.InspectionEntityCompanionio_realm_kotlin_fields10
import o.InspectionEntityCompanionio_realm_kotlin_fields15
import o.InspectionEntityCompanionio_realm_kotlin_fields18
import o.LoginViewModel
import o.ensureSymbolTable
import o.getFileOffset
import o.setDefault
import o.setOperator

class `EmailLoginFragment$12`(
    private val fragment: FormEntityCompanion,
    private val ownerProducer: () -> Any?
) : () -> InspectionEntityCompanionio_realm_kotlin_fields1 {
    private val qualifier: getFileOffset? = null
    private val extrasProducer: (() -> Any?)? = null
    private val parametersProducer: (() -> Any?)? = null

    override fun invoke(): InspectionEntityCompanionio_realm_kotlin_fields1 {
        return resolve()
    }

    /**
     * Resolves LoginViewModel in the producer's store, using the fragment's default creation
     * extras and its scope.
     */
    fun resolve(): InspectionEntityCompanionio_realm_kotlin_fields1 {
        val fragment = this.fragment
        val viewModelStore: InspectionEntityCompanionio_realm_kotlin_fields10 =
            (ownerProducer.invoke() as InspectionEntityCompanionio_realm_kotlin_fields15).viewModelStore
        val defaultViewModelCreationExtras: InspectionEntityCompanionio_realm_kotlin_fields18 =
            fragment.defaultViewModelCreationExtras
        // The fragment must also be a ComponentCallbacks for this cast to succeed.
        val scope: ensureSymbolTable = setOperator.aNe_(fragment as ComponentCallbacks)
        return setDefault.MediaBrowserCompatCustomActionResultReceiver(
            LoginViewModel::class,
            viewModelStore, null, defaultViewModelCreationExtras, null, scope, null
        )
    }
}
