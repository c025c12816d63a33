/*
 * Shows a question whose answer is entered through one action view. The view gets the question's
 * description when there is one, and clicks on it go to the base fragment's onActionViewClick.
 * Instances come from newInstance, which stores the question's identity and positions as fragment
 * arguments.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import android.os.Bundle
import androidx.viewbinding.ViewBinding
import o.Question
import o.QuestionInputBinding

class QuestionInputTypeFragment : QuestionAnswerBaseFragment<ViewBinding>() {

    override fun createBinding(): ViewBinding = QuestionInputBinding.inflate(layoutInflater)

    override fun setupView() {
        super.setupView()
        // The cast relies on createBinding returning a QuestionInputBinding. Without a
        // description, the view's text is left unchanged.
        if (hasDescription()) (binding() as QuestionInputBinding).actionView.setText(this.descriptionText())
    }

    override fun setupListeners() {
        super.setupListeners()
        (binding() as QuestionInputBinding).actionView.setOnClickListener { onActionViewClick() }
    }

    companion object {

        fun newInstance(question: Question, position: Int): QuestionInputTypeFragment {
            val fragment = QuestionInputTypeFragment()
            val args = Bundle()
            args.putString("QUESTIONS_PLAIN_ID_ARG", question.plainId)
            args.putBoolean("QUESTIONS_IS_PARENT_ARG", question.isParent)
            args.putInt("QUESTIONS_SECTION_POSITION_ARG", question.sectionPosition)
            args.putInt("QUESTIONS_POSITION_IN_SECTION_ARG", question.positionInSection)
            args.putInt("QUESTION_POSITION_ARG", position)
            fragment.arguments = args
            return fragment
        }
    }
}
