package o

import android.content.Context

/**
 * One row of the status sheet (StatusFragment): the status key that the sheet reports when the row
 * is picked, with the label and icon that GetWorkflowUseCase gives that status.
 */
class FilterItem(val key: String, context: Context) {
    val label: String = GetWorkflowUseCase.statusLabel(context, key)
    val iconRes: Int = GetWorkflowUseCase.statusIcon(key)
}
