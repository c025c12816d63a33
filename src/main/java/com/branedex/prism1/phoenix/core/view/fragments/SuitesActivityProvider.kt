package com.branedex.prism1.phoenix.core.view.fragments

import o.FormEntityCompanion
import o.FormEntityFactory

class SuitesActivityProvider(private val fragment: FormEntityCompanion) : Function0<FormEntityFactory> {

    override fun invoke(): FormEntityFactory {
        return hostActivity()
    }

    fun hostActivity(): FormEntityFactory {
        return fragment.requireActivity()
    }
}
