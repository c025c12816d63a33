package com.branedex.prism1.phoenix.core.view.fragments

import android.content.ComponentCallbacks
import androidx.fragment.app.Fragment
import o.InspectionEntityCompanionio_realm_kotlin_fields1
import o.InspectionEntityCompanionio_realm_kotlin_fields15
import o.getFileOffset
import o.setDefault
import o.setOperator
import shared.BuildingsSharedViewModel

/**
 * Resolves BuildingsSharedViewModel in the store of the owner from ownerProducer, using the
 * fragment's creation extras.
 */
class AllBuildingsFragment5(
    private val fragment: Fragment,
    private val ownerProducer: Function0<*>
) : Function0<InspectionEntityCompanionio_realm_kotlin_fields1> {
    private val qualifier: getFileOffset? = null
    private val extrasProducer: Function0<*>? = null
    private val parametersProducer: Function0<*>? = null

    override fun invoke(): InspectionEntityCompanionio_realm_kotlin_fields1 = this.resolve()

    fun resolve(): InspectionEntityCompanionio_realm_kotlin_fields1 {
        // ownerProducer runs on every resolve and must return an
        // InspectionEntityCompanionio_realm_kotlin_fields15, or this cast throws.
        val viewModelStore = (ownerProducer() as InspectionEntityCompanionio_realm_kotlin_fields15).viewModelStore
        val defaultViewModelCreationExtras = fragment.defaultViewModelCreationExtras
        val scope = setOperator.aNe_(fragment as ComponentCallbacks)

        return setDefault.MediaBrowserCompatCustomActionResultReceiver(
            BuildingsSharedViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            scope,
            null
        )
    }
}
