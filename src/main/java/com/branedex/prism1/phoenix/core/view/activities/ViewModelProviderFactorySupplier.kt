/*
 * Supplies the given component's defaultViewModelProviderFactory on demand, reading the property
 * at each invocation rather than at construction.
 */
package com.branedex.prism1.phoenix.core.view.activities

import o.BackEventCompat
import o.InspectionEntityCompanion

class ViewModelProviderFactorySupplier(private val compat: BackEventCompat) : Function0<InspectionEntityCompanion.IconCompatParcelizer> {
    override fun invoke(): InspectionEntityCompanion.IconCompatParcelizer {
        return compat.defaultViewModelProviderFactory
    }
}
