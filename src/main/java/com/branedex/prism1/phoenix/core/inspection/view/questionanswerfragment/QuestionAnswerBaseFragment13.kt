/*
 * Supplies the fragment's host activity as a no-argument function; requireActivity throws
 * IllegalStateException when the fragment is not attached to an activity.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class QuestionAnswerBaseFragment13(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = hostActivity()

    fun hostActivity(): FragmentActivity {
        return fragment.requireActivity()
    }
}
