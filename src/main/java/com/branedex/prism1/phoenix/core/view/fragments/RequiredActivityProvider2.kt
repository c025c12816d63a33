/*
 * Turns a fragment into a () -> FragmentActivity supplier that resolves the host activity lazily.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

//-------------------------------------------------
// RequiredActivityProvider2
//-------------------------------------------------

private class RequiredActivityProvider2(private val fragment: Fragment) : () -> FragmentActivity {
    /**
     * Throws IllegalStateException if the fragment is not attached when invoked.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
