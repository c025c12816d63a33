/*
 * Builds a rating question fragment that inflates QuestionRattingBinding and carries the
 * question's id, parent flag and placement to itself through its argument Bundle.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import android.os.Bundle
import o.Question
import o.QuestionBinding
import o.QuestionRattingBinding

class QuestionRattingFragment : QuestionAnswerBaseFragment<QuestionBinding>() {
    /**
     * The return type is QuestionBinding, so QuestionRattingBinding must be a subtype of it for
     * this to compile.
     */
    override fun createBinding(): QuestionBinding {
        return QuestionRattingBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmStatic
        fun newInstance(question: Question, position: Int): QuestionRattingFragment {
            val fragment = QuestionRattingFragment()
            val args = Bundle()
            // The cast to String? keeps a null result as null; a non-null value of another type
            // would throw ClassCastException here.
            args.putString(
                "QUESTIONS_PLAIN_ID_ARG",
                Question.dispatch(arrayOf<Any>(question), -410581271, 410581275, System.identityHashCode(question)) as String?
            )
            args.putBoolean("QUESTIONS_IS_PARENT_ARG", question.isParent())
            args.putInt("QUESTIONS_SECTION_POSITION_ARG", question.sectionPosition())
            args.putInt("QUESTIONS_POSITION_IN_SECTION_ARG", question.positionInSection())
            // The caller's position is stored apart from the question's own section position and
            // position in section.
            args.putInt("QUESTION_POSITION_ARG", position)
            fragment.arguments = args
            return fragment
        }
    }
}
