package com.branedex.prism1.phoenix.core.view.fragments

import o.FormEntityCompanion

/**
 * Every call returns the instance given at construction.
 */
class EquipmentDetailFragmentGetter(private val fragment: FormEntityCompanion) :
    Function0<FormEntityCompanion> {
    fun getCurrentFragment(): FormEntityCompanion = fragment
    override fun invoke(): FormEntityCompanion {
        return getCurrentFragment()
    }
}
