/*
 * Hands out the fragment's host activity through a zero-argument function, looking it up anew on
 * each call.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

class FilterFragmentActivityProvider constructor(
    private val fragment: Fragment
) : Lambda<FragmentActivity>(0), () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return activity()
    }

    fun activity(): FragmentActivity {
        // requireActivity throws IllegalStateException while the fragment is not attached to an
        // activity.
        return fragment.requireActivity()
    }
}
