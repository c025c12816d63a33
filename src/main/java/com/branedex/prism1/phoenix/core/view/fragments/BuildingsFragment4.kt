/*
 * Supplies the wrapped fragment's host activity wherever a FragmentActivity supplier is expected.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class BuildingsFragment4(
    private val fragment: Fragment
) : () -> FragmentActivity {

    override fun invoke(): FragmentActivity = requireOwnerActivity()

    fun requireOwnerActivity(): FragmentActivity {
        // requireActivity throws IllegalStateException when the fragment is not attached, so call
        // this only while attached.
        return fragment.requireActivity()
    }
}
