package com.branedex.prism1.phoenix.core.view.fragments

import o.FormEntityCompanion
import o.FormEntityFactory

class ActivityFactoryProvider(private val companion: FormEntityCompanion) :
    () -> FormEntityFactory {
    override fun invoke(): FormEntityFactory {
        return companion.requireActivity()
    }
}
