/*
 * Passes indexId and mediaURL to answerUseCase().execute, with ResponseIgnoringLambda.INSTANCE and
 * an ItemSelectedCallback bound to this module.
 */
package o

suspend fun InspectionQuestionViewModel.submitAnswer(
  indexId: String, mediaURL: String?
) {
  val working = ResponseIgnoringLambda.INSTANCE
  val cb = ItemSelectedCallback(this)
  answerUseCase()
    .execute(indexId, mediaURL, working, cb)
}
