package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * Supplies the host activity of the fragment.
 */
class ActivityFactoryProvider(private val companion: Fragment) :
    () -> FragmentActivity {
    override fun invoke(): FragmentActivity {
        return companion.requireActivity()
    }
}
