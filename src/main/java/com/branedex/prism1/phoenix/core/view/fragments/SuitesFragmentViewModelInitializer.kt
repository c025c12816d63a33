package com.branedex.prism1.phoenix.core.view.fragments

import android.content.ComponentCallbacks

import androidx.fragment.app.Fragment
import o.GetMessageAudienceUseCaseImpl
import o.InspectionEntityCompanionio_realm_kotlin_fields1
import o.InspectionEntityCompanionio_realm_kotlin_fields15
import o.setDefault
import o.setOperator

class SuitesFragmentViewModelInitializer(
    private val fragment: Fragment,
    private val ownerProducer: Function0<*>,
) : Function0<InspectionEntityCompanionio_realm_kotlin_fields1> {

    fun createViewModel(): InspectionEntityCompanionio_realm_kotlin_fields1 {
        val store = (ownerProducer.invoke() as InspectionEntityCompanionio_realm_kotlin_fields15).viewModelStore
        val defaultCreationExtras = fragment.defaultViewModelCreationExtras
        val scope = setOperator.aNe_(fragment as ComponentCallbacks)
        return setDefault.MediaBrowserCompatCustomActionResultReceiver(
            GetMessageAudienceUseCaseImpl::class,
            store,
            null,
            defaultCreationExtras,
            null,
            scope,
            null,
        )
    }

    override fun invoke(): InspectionEntityCompanionio_realm_kotlin_fields1 {
        return createViewModel()
    }
}
