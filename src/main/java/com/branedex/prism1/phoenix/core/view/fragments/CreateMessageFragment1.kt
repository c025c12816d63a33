/*
 * Returns the Fragment it was constructed with, unchanged, on every invocation.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment

class `CreateMessageFragment$1`(
    private val fragment: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
