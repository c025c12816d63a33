/*
 * Writes a formatted date for a status item into a TextView, then sets the text color when the
 * item has a due date.
 */
package app

import android.widget.TextView

object StatusDateBinder {

    // Completed items show their completion date, all others their due date.
    // The due date of an item that is not completed is colored by CountTasksPlusUseCase.isPast.
    @JvmStatic
    fun bindStatus(item: StatusItem, view: TextView) {
        // Records which branch ran, 5 for completed and 8 otherwise. The same value is the first
        // argument to formatDate and later picks the color.
        val statusCodeResId: Int
        when (item.status) {
            UpdateWorkflowStatusUseCase.COMPLETED.value -> {
                statusCodeResId = 5
                view.text = CountTasksPlusUseCase.formatDate(
                    statusCodeResId,
                    item.completedDate,
                    false,
                    DateFormatType.REMOTE_DATE_FORMAT
                )
            }
            else -> {
                statusCodeResId = 8
                view.text = CountTasksPlusUseCase.formatDate(
                    statusCodeResId,
                    item.dueDate,
                    false,
                    DateFormatType.REMOTE_DATE_FORMAT
                )
            }
        }

        // When the due date is null or empty, the text color is not touched and keeps whatever it
        // was before.
        if (!item.dueDate.isNullOrEmpty()) {
            val colorInt = if (statusCodeResId != 5) {
                if (CountTasksPlusUseCase.isPast(item.dueDate, DateFormatType.REMOTE_DATE_FORMAT)) {
                    view.context.resources.getColor(2131100535, null)
                } else {
                    view.context.resources.getColor(2131100517, null)
                }
            } else {
                // A completed item always gets the same color as a due date that is not past,
                // whatever its due date is.
                view.context.resources.getColor(2131100517, null)
            }
            view.setTextColor(colorInt)
        }
    }
}
