/*
 * Presents good, fair and poor toggle buttons for an inspection question on top of
 * QuestionCheckBoxBaseFragment. initViews registers the three buttons with the base class before
 * syncing their checked state. buttonForAnswer maps an answer string to its button when the base
 * lookup finds none, and newInstance stores the question's id, parent flag and positions under the
 * same argument keys as QuestionDoneFragment.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import android.os.Bundle

import com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom

import java.util.Locale

import common.FragmentQuestionGoodFairPoorBinding
import common.InspectionQuestion
import common.LayoutBinding

class QuestionGoodFairPoorFragment : QuestionCheckBoxBaseFragment<LayoutBinding>() {

    override fun createBinding(): LayoutBinding {
        // The concrete binding is upcast here, and later uses cast it back to reach the three
        // buttons.
        return FragmentQuestionGoodFairPoorBinding.inflate(layoutInflater) as LayoutBinding
    }

    /**
     * All three buttons are registered before updateCheckedState runs, so each one is registered
     * when the checked state is applied.
     */
    override fun initViews() {
        super.initViews()
        (binding() as FragmentQuestionGoodFairPoorBinding).run {
            registerButton(goodButton)
            registerButton(fairButton)
            registerButton(poorButton)
        }
        updateCheckedState()
    }

    override fun buttonForAnswer(answer: String): ToggleButtonCustom? {
        // Lower-casing the literals with Locale.ROOT leaves them unchanged. The answer itself is
        // compared as given, so "Good" matches no button and null is returned.
        return super.buttonForAnswer(answer) ?: when (answer) {
            "good".toLowerCase(Locale.ROOT) -> (binding() as FragmentQuestionGoodFairPoorBinding).goodButton
            "fair".toLowerCase(Locale.ROOT) -> (binding() as FragmentQuestionGoodFairPoorBinding).fairButton
            "poor".toLowerCase(Locale.ROOT) -> (binding() as FragmentQuestionGoodFairPoorBinding).poorButton
            else -> null
        }
    }

    companion object {
        /**
         * The id comes from a dispatch call on the question and is cast to String, so a non-String
         * result throws ClassCastException. The caller-supplied position is stored apart from the
         * question's section values.
         */
        fun newInstance(question: InspectionQuestion, questionPositionPosition: Int): QuestionGoodFairPoorFragment {
            return QuestionGoodFairPoorFragment().apply {
                arguments = Bundle().apply {
                    putString(
                        "QUESTIONS_PLAIN_ID_ARG",
                        InspectionQuestion.dispatch(
                            arrayOf<Any>(question),
                            -410581271,
                            410581275,
                            System.identityHashCode(question)
                        ) as String
                    )
                    putBoolean("QUESTIONS_IS_PARENT_ARG", question.isParent())
                    putInt(
                        "QUESTIONS_SECTION_POSITION_ARG",
                        question.sectionPosition()
                    )
                    putInt(
                        "QUESTIONS_POSITION_IN_SECTION_ARG",
                        question.positionInSection()
                    )
                    putInt(
                        "QUESTION_POSITION_ARG",
                        questionPositionPosition
                    )
                }
            }
        }
    }

}
