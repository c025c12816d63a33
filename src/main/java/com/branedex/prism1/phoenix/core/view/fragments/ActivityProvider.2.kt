package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

@Suppress("UNCHECKED_CAST")
class ActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
    /**
     * requireActivity throws IllegalStateException while the fragment is not attached.
     */
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
