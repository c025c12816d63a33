package com.branedex.prism1.phoenix.core.view.fragments

import o.FormEntityCompanion

/**
 * Every call returns the same companion instance, never a new one.
 */
class PropertyCompanionProvider(private val companion: FormEntityCompanion) : () -> FormEntityCompanion {
    override fun invoke(): FormEntityCompanion {
        return companion
    }
}
