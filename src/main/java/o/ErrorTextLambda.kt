/*
 * Writes each received string into the module's message text state.
 */
package o

class ErrorTextLambda(
  private val module: InspectionQuestionViewModel
) : (String) -> Unit {

  override fun invoke(s: String) {
    InspectionQuestionViewModel.messageText(module)
      .update(s)
  }

}
