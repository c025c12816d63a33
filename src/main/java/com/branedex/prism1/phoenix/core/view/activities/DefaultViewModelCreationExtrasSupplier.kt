package com.branedex.prism1.phoenix.core.view.activities

import o.BackEventCompat
import o.InspectionEntityCompanionio_realm_kotlin_fields18

class DefaultViewModelCreationExtrasSupplier(private val compat: BackEventCompat) : Function0<InspectionEntityCompanionio_realm_kotlin_fields18> {
    override fun invoke(): InspectionEntityCompanionio_realm_kotlin_fields18 {
        // The extras are read on every invoke, so this supplier never holds its own copy.
        return compat.defaultViewModelCreationExtras
    }
}
