/*
 * Returns the host activity of the wrapped fragment on each call, throwing IllegalStateException
 * through requireActivity when the fragment is detached.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class QuestionAnswerBaseFragment14(
    private val fragment: Fragment
) : () -> FragmentActivity {
    override fun invoke(): FragmentActivity = hostActivity()

    fun hostActivity(): FragmentActivity {
        return fragment.requireActivity()
    }
}
