/*
 * Exposes a fragment's host activity as a no-argument function, which is evaluated anew on each
 * call.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

//-------------------------------------------------
// RequiredActivityProvider4
//-------------------------------------------------

private class RequiredActivityProvider4(private val fragment: Fragment) : () -> FragmentActivity {
    /**
     * Valid only while attached, because requireActivity throws otherwise.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
