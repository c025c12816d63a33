/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import androidx.fragment.app.Fragment

class QuestionAnswerBaseFragment12(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = hostFragment()

    fun hostFragment(): Fragment {
        return fragment
    }
}
