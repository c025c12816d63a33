package com.branedex.prism1.phoenix.core.view.fragments

import o.FormEntityCompanion
import o.FormEntityFactory

class BuildingsFragment4(
    private val fragment: FormEntityCompanion
) : () -> FormEntityFactory {

    override fun invoke(): FormEntityFactory = requireOwnerActivity()

    fun requireOwnerActivity(): FormEntityFactory {
        return fragment.requireActivity()
    }
}
