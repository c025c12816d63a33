package o

/**
 * Unlike AnswerSaveLambda, this sets neither the modified nor the answered flag.
 */
suspend fun InspectionQuestionViewModel.clearAnswer() {
  val events = InspectionQuestionViewModel.answerEvents(this)
  // An empty pair resets the current answer
  events.emit((null to null))
}
