/*
 * Wraps a fragment as a function that returns that same fragment instance whenever it is invoked.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment

class AllStatusCompanionProvider(
    f: Fragment
) : () -> Fragment {
    private val fragment: Fragment = f

    override fun invoke(): Fragment {
        return fragment
    }
}
