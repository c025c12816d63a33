/*
 * Gives back the captured fragment's host activity; requireActivity throws IllegalStateException
 * while the fragment is detached.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import kotlin.jvm.internal.Lambda

class ChooseCategoryFragmentLambda8(
    private val `$this_viewModel`: Fragment,
) : Lambda<FragmentActivity>(0), Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity = `$this_viewModel`.requireActivity()
}
