package com.branedex.prism1.phoenix.core.view.activities

import o.BackEventCompat
import o.InspectionEntityCompanionio_realm_kotlin_fields10

class ViewModelStoreSupplier(private val compat: BackEventCompat) : Function0<InspectionEntityCompanionio_realm_kotlin_fields10> {
    override fun invoke(): InspectionEntityCompanionio_realm_kotlin_fields10 {
        // The store is read on every invoke rather than captured when this supplier is built.
        return compat.viewModelStore
    }
}
