package com.branedex.prism1.phoenix.core.view.fragments

import o.FormEntityCompanion

/**
 * Supplies the same fragment instance on every call; nothing is created.
 */
class AllAssigneesFragmentPlus7(private val fragment: FormEntityCompanion) :
    Function0<FormEntityCompanion> {
    override fun invoke(): FormEntityCompanion = this.owner()

    fun owner(): FormEntityCompanion =
        this.fragment
}
