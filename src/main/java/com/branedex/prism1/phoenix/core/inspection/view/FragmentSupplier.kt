/*
 * Hands back the same fragment it was built with, on every call.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import androidx.fragment.app.Fragment

class FragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
