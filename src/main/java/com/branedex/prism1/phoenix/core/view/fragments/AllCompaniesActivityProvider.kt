/*
 * Returns the wrapped fragment's hosting activity at each invocation. requireActivity throws
 * IllegalStateException when the fragment is detached.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class AllCompaniesActivityProvider(
    f: Fragment
) : () -> FragmentActivity {
    private val fragment: Fragment = f

    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
