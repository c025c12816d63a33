/*
 * turns each answer state into a call on the fragment. Either the view model's current question or
 * the first question of the first section goes to setFieldCountField. An all-answered state sets
 * the completed status only when isComplete() returns true. A null state, or any other value, does
 * nothing.
 */
package com.branedex.prism1.phoenix.core.inspection.view

import o.UpdateWorkflowStatusUseCase
import shared.InspectionQuestionOverviewViewModel
import shared.QuestionAnswerState

internal class InspectionQuestionOverviewStatusHandler(
    private val module: InspectionQuestionOverviewViewModel,
    private val fragment: InspectionQuestionOverviewFragment,
) : Function1<QuestionAnswerState?, Unit> {
    override fun invoke(
        state: QuestionAnswerState?,
    ) = handleStatus(state)

    fun handleStatus(state: QuestionAnswerState?) {
        if (state == null) return

        val viewModel = module
        val host = fragment

        when (state) {
            QuestionAnswerState.PARTIALLY_ANSWERED -> {
                val question = viewModel.state
                if (question != null) {
                    InspectionQuestionOverviewFragment.setFieldCountField(host, question)
                }
            }
            QuestionAnswerState.ALL_ANSWERED ->
                if (host.isComplete()) host.setStatus(UpdateWorkflowStatusUseCase.COMPLETED.apiStatus)
            QuestionAnswerState.NOT_ANSWERED_AT_ALL -> {
                // open the first question of the first section, if there is one
                val sections = (
                    InspectionQuestionOverviewFragment.rowFor(
                        arrayOf<Any>(host),
                        1477312130, -1477312128, System.currentTimeMillis().toInt(),
                    ) as InspectionQuestionOverviewViewModel
                    ).sections()
                // only the first section is checked. If its questions are null or empty, first is
                // null even when a later section has questions.
                val first = if (sections.isNotEmpty()) {
                    val section = sections[0]
                    val question = section.questions?.firstOrNull()
                    if (question != null) Pair(section, question) else null
                } else {
                    null
                }
                if (first != null) {
                    InspectionQuestionOverviewFragment.setFieldCountField(host, first.second)
                }
                // answerState is cleared on the constructor's view model whether or not a first
                // question was found.
                viewModel.answerState.write(null)
            }
            else -> Unit
        }
    }
}
