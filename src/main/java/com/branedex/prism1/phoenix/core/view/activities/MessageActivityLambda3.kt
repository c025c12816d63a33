/*
 * Shows a confirm dialog whose text comes from a string resource, with a positive button labelled
 * "Subject Name" that finishes the activity and a negative button that shows the current page out
 * of the total and does nothing when pressed.
 */
package com.branedex.prism1.phoenix.core.view.activities

import o.CacheDatabaseupsertWorkOrder102
import o.Dialogs
import o.PageNumber
import o.setCategoryId
import o.upsertSpaceEntity

internal class MessageActivityLambda3(
    private val pageState: CacheDatabaseupsertWorkOrder102<PageNumber>,
    private val activity: MessageActivity
) : (upsertSpaceEntity, Int) -> Unit {
    override fun invoke(composer: upsertSpaceEntity, changed: Int) {
        // When the changed flags masked with 0xb equal 2 and the composer reports true, the dialog
        // is not built and the composer's skip call runs instead.
        if ((changed and 0xb) == 2 && composer.ParcelableVolumeInfo()) {
            composer.r8lambdarJQNM1M7Vkmb7bGfu3UBP50ggDI()
        } else {
            val message: String = setCategoryId.IconCompatParcelizer(2131952516, composer)
            // The current page comes from the shared state and the total from the activity's
            // counter, so 2 and 5 give the label "2 of 5".
            val current: Int = pageState.RemoteActionCompatParcelizer().value
            val total: Int = activity.pageCounter.total
            Dialogs.confirm(
                text = message,
                positiveText = "Subject Name",
                negativeText = "$current of $total",
                onPositive = MessageActivityLambda3_5(activity), onNegative = MessageActivityLambda3_2, false, composer, 24624, 32
            )
        }
    }
}
