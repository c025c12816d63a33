/*
 * Shows a yes/no question as two toggle buttons on top of QuestionCheckBoxBaseFragment, passing
 * arguments under the same Bundle keys as QuestionRattingFragment. setupViews runs the base setup,
 * binds both buttons and then calls bindAnswer. getToggleButton asks the base lookup first and
 * falls back to the two buttons by tag only when that finds nothing.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import android.os.Bundle
import com.branedex.prism1.phoenix.core.view.custom.ToggleButtonCustom
import java.util.Locale
import o.Question
import o.QuestionBinding
import o.QuestionYesNoBinding

class QuestionYesNoFragment : QuestionCheckBoxBaseFragment() {

    private val yesKey = "yes"
    private val noKey = "no"

    override fun createBinding(): QuestionBinding {
        return QuestionYesNoBinding.inflate(layoutInflater)
    }

    override fun setupViews() {
        super.setupViews()
        bindToggle((binding() as QuestionYesNoBinding).yesButton)
        bindToggle((binding() as QuestionYesNoBinding).noButton)

        // Called only after both buttons have gone through bindToggle.
        bindAnswer()
    }

    override fun getToggleButton(tag: String): ToggleButtonCustom? {
        // A non-null result from the base lookup is returned as is, so the fallback below runs
        // only on null.
        var toggleButton = super.getToggleButton(tag)
        if (toggleButton == null) {
            // The keys are lowercased but the tag is not, so matching is case-sensitive: "yes"
            // gives yesButton, "no" gives noButton, while "Yes" or any other tag gives null.
            toggleButton =
                if (tag == yesKey.lowercase(Locale.ROOT)) (binding() as QuestionYesNoBinding).yesButton else if (tag == noKey.lowercase(
                        Locale.ROOT
                    )
                ) (binding() as QuestionYesNoBinding).noButton else null
        }

        return toggleButton
    }

    companion object {
        @JvmStatic
        fun newInstance(question: Question, position: Int): QuestionYesNoFragment {
            val fragment = QuestionYesNoFragment()
            val args = Bundle()
            // The cast to String? lets a null id through, and any other non-String result throws.
            args.putString(
                "QUESTIONS_PLAIN_ID_ARG",
                Question.dispatch(arrayOf<Any>(question), -410581271, 410581275, System.identityHashCode(question)) as String?
            )
            args.putBoolean("QUESTIONS_IS_PARENT_ARG", question.isParent())
            args.putInt("QUESTIONS_SECTION_POSITION_ARG", question.sectionPosition())
            args.putInt("QUESTIONS_POSITION_IN_SECTION_ARG", question.positionInSection())
            args.putInt("QUESTION_POSITION_ARG", position)
            fragment.arguments = args
            return fragment
        }
    }
}
