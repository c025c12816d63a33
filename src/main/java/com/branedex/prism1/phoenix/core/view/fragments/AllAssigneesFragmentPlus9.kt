package com.branedex.prism1.phoenix.core.view.fragments

import android.content.ComponentCallbacks
import o.BackEventCompat
import androidx.fragment.app.Fragment
import o.InspectionEntityCompanionio_realm_kotlin_fields1
import o.InspectionEntityCompanionio_realm_kotlin_fields15
import o.InspectionEntityCompanionio_realm_kotlin_fields18
import o.getFileOffset
import o.setDefault
import o.setOperator
import shared.AssigneesViewModel

/**
 * Resolves AssigneesViewModel like AllAssigneesFragmentPlus8, but takes creation extras from the
 * owner when it offers them.
 */
class AllAssigneesFragmentPlus9(
    private val fragment: Fragment,
    private val ownerProducer: Function0<*>
) : Function0<InspectionEntityCompanionio_realm_kotlin_fields1> {
    private val qualifier: getFileOffset? = null
    private val extrasProducer: Function0<*>? = null
    private val parametersProducer: Function0<*>? = null

    override fun invoke(): InspectionEntityCompanionio_realm_kotlin_fields1 = this.resolve()

    fun resolve(): InspectionEntityCompanionio_realm_kotlin_fields1 {
        // The owner is produced once and reused for both store and extras; any other type makes
        // this cast throw.
        val owner = ownerProducer() as InspectionEntityCompanionio_realm_kotlin_fields15
        val viewModelStore = owner.viewModelStore
        // Prefer the owner's own creation extras, fall back to the fragment's.
        val defaultViewModelCreationExtras: InspectionEntityCompanionio_realm_kotlin_fields18 =
            (owner as? BackEventCompat)?.defaultViewModelCreationExtras
                ?: fragment.defaultViewModelCreationExtras
        // The fragment must be a ComponentCallbacks, or this cast throws.
        val scope = setOperator.aNe_(fragment as ComponentCallbacks)

        return setDefault.MediaBrowserCompatCustomActionResultReceiver(
            AssigneesViewModel::class,
            viewModelStore,
            null,
            defaultViewModelCreationExtras,
            null,
            scope,
            null
        )
    }
}
