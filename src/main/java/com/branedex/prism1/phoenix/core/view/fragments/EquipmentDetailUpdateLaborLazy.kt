package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import o.InspectionEntityCompanionio_realm_kotlin_fields15
import o.UpdateLaborUseCase
import o.getFileOffset
import o.setDefault
import o.setOperator

/**
 * Resolves UpdateLaborUseCase on each invoke. The owner lambda is called then, not at
 * construction.
 */
class EquipmentDetailUpdateLaborLazy(
    private val fragment: Fragment,
    private val viewModelStoreOwner: () -> InspectionEntityCompanionio_realm_kotlin_fields15
) : Function0<UpdateLaborUseCase> {
    private val qualifier: getFileOffset? = null
    private val extrasProducer: Function0<*>? = null
    private val parameters: Function0<*>? = null

    override fun invoke(): UpdateLaborUseCase {
        val viewModelStore = viewModelStoreOwner().viewModelStore
        // Creation extras and scope come from the fragment, while the store comes from the owner
        // lambda.
        val extras = fragment.defaultViewModelCreationExtras
        val scope = setOperator.aNe_(fragment)
        return setDefault.MediaBrowserCompatCustomActionResultReceiver(
            UpdateLaborUseCase::class,
            viewModelStore,
            null,
            extras,
            null,
            scope,
            null
        )
    }
}
