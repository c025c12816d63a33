/*
 * Exposes the scroll view of an InspectionSingleQuestionViewFragment as a no-argument function,
 * asking the fragment for it on every call instead of caching it.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import androidx.core.widget.NestedScrollView
import com.branedex.prism1.phoenix.core.inspection.view.InspectionSingleQuestionViewFragment

internal class QuestionAnswerBaseFragment7(
    private val fragment: InspectionSingleQuestionViewFragment
) : () -> NestedScrollView {
    override fun invoke(): NestedScrollView = scrollView()

    fun scrollView(): NestedScrollView = fragment.getScrollView()
}
