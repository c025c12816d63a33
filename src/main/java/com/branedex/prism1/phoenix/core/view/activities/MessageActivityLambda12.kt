package com.branedex.prism1.phoenix.core.view.activities

import o.BackEventCompat
import o.InspectionEntityCompanionio_realm_kotlin_fields1
import o.PageCounter
import o.getFileOffset
import o.setDefault
import o.setOperator

/**
 * Resolves the page counter view model for the activity.
 */
class MessageActivityLambda12(
    private val owner: BackEventCompat
) : () -> InspectionEntityCompanionio_realm_kotlin_fields1 {
    private val qualifier: getFileOffset? = null
    private val extrasProducer: (() -> Any?)? = null
    private val parameters: (() -> Any?)? = null

    override fun invoke(): InspectionEntityCompanionio_realm_kotlin_fields1 {
        val viewModelStore = owner.viewModelStore
        val defaultViewModelCreationExtras = owner.defaultViewModelCreationExtras
        val scope = setOperator.aNe_(owner)
        val modelClass = PageCounter::class

        // Resolves PageCounter from the owner's view model store, default creation extras and the
        // scope taken from the owner. The qualifier, extras and parameter arguments are passed as
        // null.
        return setDefault.MediaBrowserCompatCustomActionResultReceiver(
            modelClass, viewModelStore, null, defaultViewModelCreationExtras, null, scope, null
        )
    }
}
