package com.branedex.prism1.phoenix.core.view.fragments

import o.FormEntityCompanion
import o.FormEntityFactory

class AssigneesActivityProvider(private val fragment: FormEntityCompanion) : () -> FormEntityFactory {
    override fun invoke(): FormEntityFactory {
        return fragment.requireActivity()
    }
}
