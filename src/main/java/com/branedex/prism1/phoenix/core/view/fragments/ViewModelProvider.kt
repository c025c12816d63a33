package com.branedex.prism1.phoenix.core.view.fragments

import android.content.ComponentCallbacks

import kotlin.jvm.internal.Reflection

import o.AddMarkupLocationUseCase
import o.BackEventCompat
import androidx.fragment.app.Fragment
import o.InspectionEntityCompanionio_realm_kotlin_fields1
import o.InspectionEntityCompanionio_realm_kotlin_fields15
import o.setDefault
import o.setOperator

/**
 * Resolves view model with activity context rather than fragment
 */
class ViewModelProvider(
    private val companion: Fragment, private val function: () -> Any?
) : () -> InspectionEntityCompanionio_realm_kotlin_fields1 {
    override fun invoke(): InspectionEntityCompanionio_realm_kotlin_fields1 {
        val companion1 = companion
        val companionio_realm_kotlin_fields = (function.invoke() as InspectionEntityCompanionio_realm_kotlin_fields15)
        val store = companionio_realm_kotlin_fields.getViewModelStore()
        val hasExtras = companionio_realm_kotlin_fields is BackEventCompat
        val extras = if (hasExtras) (companionio_realm_kotlin_fields as BackEventCompat).getDefaultViewModelCreationExtras() else null
        val defaultViewModelCreationExtras = extras ?: companion1.getDefaultViewModelCreationExtras()
        return setDefault.MediaBrowserCompatCustomActionResultReceiver(
            Reflection.getOrCreateKotlinClass(AddMarkupLocationUseCase::class.java),
            store,
            null,
            defaultViewModelCreationExtras,
            null,
            setOperator.aNe_(companion1 as ComponentCallbacks),
            null
        )
    }
}
