/*
 * Yields the hosting activity whenever invoked; requireActivity throws while the fragment is
 * detached.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityReader(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override fun invoke() = fragment.requireActivity()
}
