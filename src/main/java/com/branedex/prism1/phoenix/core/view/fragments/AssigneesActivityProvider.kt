/*
 * Supplies the fragment's host activity on demand, throwing if the fragment is not attached at
 * call time.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class AssigneesActivityProvider(private val fragment: Fragment) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
