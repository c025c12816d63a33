/*
 * Deferred action that writes its key to the view model with the single-question view type.
 */
package o

internal class WriteKeyAction(
    private val module: InspectionQuestionViewModel,
    private val key: String,
) : () -> Unit {

    override fun invoke() {
        module.write(key, QuestionViewTypes.InspectionSingleQuestionViewFragment)
    }
}
