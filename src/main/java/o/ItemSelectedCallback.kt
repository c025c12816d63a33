/*
 * Callback that forwards a selected id to the view model's selection handler.
 */
package o

internal class ItemSelectedCallback(
    private val module: InspectionQuestionViewModel,
) : (String) -> Unit {

    override fun invoke(selectedId: String) {
        InspectionQuestionViewModel.selectionHandler(module).selectItem(selectedId)
    }
}
