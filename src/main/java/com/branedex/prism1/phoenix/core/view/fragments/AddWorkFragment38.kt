package com.branedex.prism1.phoenix.core.view.fragments

import android.content.ComponentCallbacks
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import o.AddLaborUserCaseImpl
import o.BackEventCompat
import androidx.fragment.app.Fragment
import o.InspectionEntityCompanionio_realm_kotlin_fields1
import o.InspectionEntityCompanionio_realm_kotlin_fields10
import o.InspectionEntityCompanionio_realm_kotlin_fields15
import o.InspectionEntityCompanionio_realm_kotlin_fields18
import o.ensureSymbolTable
import o.getFileOffset
import o.setDefault
import o.setOperator

class AddWorkFragment38(
    private val companionRef: Fragment,
    private val creator: Function0<*>,
) : Lambda<InspectionEntityCompanionio_realm_kotlin_fields1>(0), Function0<InspectionEntityCompanionio_realm_kotlin_fields1> {
    private var fileOffset: getFileOffset? = null
    private var callbackOne: Function0<*>? = null
    private var callbackTwo: Function0<*>? = null

    override fun invoke(): InspectionEntityCompanionio_realm_kotlin_fields1 = createViewModel()

    fun createViewModel(): InspectionEntityCompanionio_realm_kotlin_fields1 {
        val companion = companionRef
        val owner = creator.invoke() as InspectionEntityCompanionio_realm_kotlin_fields15
        val viewModelStore: InspectionEntityCompanionio_realm_kotlin_fields10 = owner.viewModelStore
        val isBackEvent = owner is BackEventCompat
        var extras: InspectionEntityCompanionio_realm_kotlin_fields18? = null
        val compat: BackEventCompat? = if (isBackEvent) owner as BackEventCompat else null
        if (compat != null) {
            extras = compat.defaultViewModelCreationExtras
        }
        if (extras == null) {
            extras = companion.defaultViewModelCreationExtras
        }
        val table: ensureSymbolTable = setOperator.aNe_(companion as ComponentCallbacks)
        return setDefault.MediaBrowserCompatCustomActionResultReceiver(AddLaborUserCaseImpl::class,
                viewModelStore, null, extras, null, table, null)
    }
}
