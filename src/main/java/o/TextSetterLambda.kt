/*
 * Writes each received string into the module's message text, exactly as ErrorTextLambda does.
 */
package o

class TextSetterLambda(
  private val module: InspectionQuestionViewModel
) : (String) -> Unit {

  override fun invoke(s: String) {
    InspectionQuestionViewModel.messageText(module)
      .update(s)
  }

}
