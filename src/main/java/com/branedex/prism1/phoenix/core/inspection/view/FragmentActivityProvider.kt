/*
 * Returns the fragment's host activity on each call, throwing if the fragment is then unattached.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override fun invoke() = fragment.requireActivity()
}
