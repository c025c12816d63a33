/*
 * Returns the fragment's host activity through requireActivity, which throws IllegalStateException
 * if the fragment is not attached when invoked.
 */
package com.branedex.prism1.phoenix.core.view.fragments

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class `DefaultCommentResponsesFragment$3`(
    private val fragment: Fragment
) : Function0<FragmentActivity> {
    override fun invoke(): FragmentActivity {
        return fragment.requireActivity()
    }
}
