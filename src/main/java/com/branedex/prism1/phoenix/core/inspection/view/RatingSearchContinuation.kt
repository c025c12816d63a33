package com.branedex.prism1.phoenix.core.inspection.view

import common.InspectionOverviewViewModel

/**
 * Looks up the question with the given ID among the registered questions of the
 * provided InspectionQuestionOverviewFragment and selects it.
 */
internal class RatingSearchContinuation(
    private val fragment: InspectionQuestionOverviewFragment
) : suspend (String?) -> Unit {

    /**
     * @param questionId the ID of the question to select
     */
    override suspend fun invoke(questionId: String?) {
        // A null or empty id does nothing.
        if (!questionId.isNullOrEmpty()) {
            val viewModel = InspectionQuestionOverviewFragment.write(
                arrayOf<Any>(fragment),
                1477312130,
                -1477312128,
                System.currentTimeMillis().toInt()
            ) as InspectionOverviewViewModel
            // An id that is not registered yet is ignored silently. Selection and the handler call
            // happen only on a match.
            viewModel.questionsById[questionId]?.let { question ->
                InspectionQuestionOverviewFragment.setSelectedQuestion(fragment, question)
                // Runs after the selection is set, so it follows the newly selected question.
                InspectionQuestionOverviewFragment.questionHandler(fragment).read(null)
            }
        }
    }
}
