package com.branedex.prism1.phoenix.core.view.fragments

import o.FormEntityCompanion
import o.FormEntityFactory

/**
 * Supplies the fragment's activity afresh on every call; nothing is cached.
 */
class AllBuildingsFragment4(private val fragment: FormEntityCompanion) :
    Function0<FormEntityFactory> {
    override fun invoke(): FormEntityFactory = this.activity()

    fun activity(): FormEntityFactory {
        val activity = this.fragment.requireActivity()

        return activity
    }
}
