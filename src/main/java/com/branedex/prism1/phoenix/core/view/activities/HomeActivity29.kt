package com.branedex.prism1.phoenix.core.view.activities

import o.BackEventCompat
import o.InspectionEntityCompanionio_realm_kotlin_fields10

class HomeActivity29(private val compat: BackEventCompat) : Function0<InspectionEntityCompanionio_realm_kotlin_fields10> {
    fun provideViewModelStore(): InspectionEntityCompanionio_realm_kotlin_fields10 {
        return compat.viewModelStore
    }

    override fun invoke(): InspectionEntityCompanionio_realm_kotlin_fields10 {
        return provideViewModelStore()
    }
}
