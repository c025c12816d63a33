/*
 * Lazily yields the fragment's host activity; requireActivity throws if the fragment is not
 * attached to one.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

public class PMTaskWOFragmentActivityProvider(private val fragment: Fragment) : Function0<FragmentActivity> {
    override operator fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
