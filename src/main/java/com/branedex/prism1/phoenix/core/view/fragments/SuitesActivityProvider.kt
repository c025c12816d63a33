/*
 * Returns the fragment's host activity on each call, and SuitesFragment uses it as the view
 * model's store owner; requireActivity throws while the fragment is detached.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class SuitesActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {

    override fun invoke(): FragmentActivity {
        return hostActivity()
    }

    fun hostActivity(): FragmentActivity {
        return fragment.requireActivity()
    }
}
