/*
 * Provides the fragment's host activity on demand through the function type rather than at
 * construction.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

//-------------------------------------------------
// RequiredActivityProvider3
//-------------------------------------------------

private class RequiredActivityProvider3(private val fragment: Fragment) : () -> FragmentActivity {
    /**
     * This fails with IllegalStateException whenever the fragment has no attached activity.
     */
    override fun invoke(): FragmentActivity = fragment.requireActivity()
}
