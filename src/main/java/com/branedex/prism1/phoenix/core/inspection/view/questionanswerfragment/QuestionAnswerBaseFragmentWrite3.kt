/*
 * Listens to the use case's answer flow and, for each emission whose question matches the current
 * editable question, puts that question's answers into the shared list after its position, stores
 * the entry, updates the counter and notifies listeners, then posts a message to the view model if
 * the question has children.
 */
package com.branedex.prism1.phoenix.core.inspection.view.questionanswerfragment

import o.AnswerEntry
import o.DbCounter
import o.InspectionUseCase
import o.Question

internal suspend fun QuestionAnswerBaseFragment<*>.collectAnswers() {
  val flow = inspectionUseCase.answerFlow
  flow.collect { pair ->
    if ((pair.component1()?.id == currentQuestion?.id)) {
      if (currentQuestion?.isEditable == true) {
        val module: AnswerEntry =
          AnswerEntry(
            currentQuestion?.id,
            currentPosition,
            currentQuestion?.answers ?: emptyList()
          )
        val module1: InspectionUseCase = inspectionUseCase
        if (!module1.state().items().isEmpty()) {
          val answers1: MutableList<Question> = module1.answers
          // Drop the entries previously inserted for this question before inserting the new ones
          answers1.removeIf { it.parentId == module.id }
          // Inserting at position + 1 puts the answers right after the question, e.g. position 3
          // gives index 4; an index past the list's size throws.
          module1.answers.addAll(module.position + 1, module.answers)
          module1.store.store(module)
          module1.counter.setCount(DbCounter.count(module1.state().items()))
          module1.refresh()
          module1.notifyChanged()
        }
        if (!currentQuestion?.children.isNullOrEmpty()) {
          // This runs even when the list update above was skipped.
          QuestionAnswerBaseFragment.viewModelOf(this).message.value =
            getString(
              2131952112,
              pair.component2(),
              currentQuestion?.children?.size ?: ""
            )
        }
      }
    }
  }
}
