package com.branedex.prism1.phoenix.core.view.fragments

import o.FormEntityCompanion
import o.FormEntityFactory

/**
 * Supplies the host activity of the fragment.
 */
class ActivityFactoryProvider(private val fragment: FormEntityCompanion) : Function0<FormEntityFactory> {
    override fun invoke(): FormEntityFactory {
        return fragment.requireActivity()
    }
}
