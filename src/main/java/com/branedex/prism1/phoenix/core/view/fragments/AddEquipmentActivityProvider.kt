package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Function0 implementation meant to return the activity of a specific Fragment.
 */
class AddEquipmentActivityProvider(
    private val fragment: Fragment
) : Function0<Any?> {

    override fun invoke(): Any? = activity()

    /**
     * Throws IllegalStateException if the fragment is not attached to an activity.
     */
    fun activity(): FragmentActivity = fragment.requireActivity()
}
