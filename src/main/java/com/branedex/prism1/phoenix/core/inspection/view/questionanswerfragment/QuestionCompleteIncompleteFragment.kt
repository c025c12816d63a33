/*
 * Complete/incomplete inspection question. After the base setup it wires its complete and
 * incomplete toggles to the shared listener, then reselects whichever toggle matches the stored
 * answer; newInstance packs the question's id and positions into the fragment arguments.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import android.os.Bundle
import com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom
import common.CompleteIncompleteBinding
import common.InspectionQuestion
import common.LayoutBinding

class QuestionCompleteIncompleteFragment : QuestionCheckBoxBaseFragment<LayoutBinding>() {

    override fun createBinding(): LayoutBinding = CompleteIncompleteBinding.inflate(layoutInflater)

    override fun setupViews() {
        super.setupViews()

        // Both toggles are registered before applyFieldToggle, so the listener is in place when a
        // selection is restored.
        bindToggle((binding as CompleteIncompleteBinding).completeToggle)
        bindToggle((binding as CompleteIncompleteBinding).incompleteToggle)
        applyFieldToggle()
    }

    override fun findToggle(value: String?): ToggleButtonCustom? {
        // The base mapping is tried first; a stored "Complete" lowercases to "complete" and
        // selects completeToggle, and any other value selects nothing.
        return super.findToggle(value) ?: when (value) {
            "complete".lowercase() -> (binding as CompleteIncompleteBinding).completeToggle
            "incomplete".lowercase() -> (binding as CompleteIncompleteBinding).incompleteToggle
            else -> null
        }
    }

    companion object {
        fun newInstance(question: InspectionQuestion, position: Int): QuestionCompleteIncompleteFragment {
            val fragment = QuestionCompleteIncompleteFragment()
            val args = Bundle()
            args.putString(
                "QUESTIONS_PLAIN_ID_ARG",
                InspectionQuestion.dispatch(arrayOf<Any?>(question), -410581271, 410581275, System.identityHashCode(question)) as String?
            )
            args.putBoolean("QUESTIONS_IS_PARENT_ARG", question.isParent())
            args.putInt("QUESTIONS_SECTION_POSITION_ARG", question.sectionPosition())
            args.putInt("QUESTIONS_POSITION_IN_SECTION_ARG", question.positionInSection())
            // The list position is stored apart from the position within the section.
            args.putInt("QUESTION_POSITION_ARG", position)
            fragment.arguments = args
            return fragment
        }
    }
}
