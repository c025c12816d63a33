/*
 * Adapts a fragment into a function that returns its host activity and looks it up at each call.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

//-------------------------------------------------
// RequiredActivityProvider1
//-------------------------------------------------

private class RequiredActivityProvider1(private val fragment: Fragment) : () -> FragmentActivity {
    /**
     * requireActivity throws IllegalStateException while the fragment is detached.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
