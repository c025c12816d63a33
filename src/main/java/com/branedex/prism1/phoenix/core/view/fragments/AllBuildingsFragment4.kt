/*
 * Produces the fragment's host activity when invoked; requireActivity throws IllegalStateException
 * if the fragment has no activity attached.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class AllBuildingsFragment4(private val fragment: Fragment) :
    Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity = this.activity()

    fun activity(): FragmentActivity {
        return this.fragment.requireActivity()
    }
}
