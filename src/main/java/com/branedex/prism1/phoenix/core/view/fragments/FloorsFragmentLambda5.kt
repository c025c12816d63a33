/*
 * Returns the fragment's host activity on each call; requireActivity throws IllegalStateException
 * when the fragment is not attached to one.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment

class FloorsFragmentLambda5(private val fragment: Fragment) : Function0<FragmentActivity> {

    override fun invoke(): FragmentActivity {
        return requireHostActivity()
    }

    fun requireHostActivity(): FragmentActivity {
        return fragment.requireActivity()
    }
}
