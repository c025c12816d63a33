/*
 * Returns the same fragment instance on every invocation, as a zero-argument function.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
