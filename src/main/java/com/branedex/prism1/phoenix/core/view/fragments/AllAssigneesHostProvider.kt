/*
 * Returns the fragment it was built with on every call.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment

internal class AllAssigneesHostProvider(private val host: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = host
}
