/*
 * Dismisses the loading dialog first, then finishes the attachments preview carousel activity.
 */
package com.branedex.prism1.phoenix.core.view.activities

import o.LoadingDialog

internal fun dismissAndFinish(
    dialog: LoadingDialog,
    activity: AttachmentsPreviewCarouselActivity
) {
    dialog.dismiss()
    activity.finish()
}
