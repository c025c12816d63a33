/*
 * Routes dismiss to HomeActivity.onDialogDismissed for the held activity; cancel does nothing.
 */
package com.branedex.prism1.phoenix.core.view.activities

import android.content.DialogInterface

class HomeDismissListener(private val activity: HomeActivity) : DialogInterface {
    override fun dismiss() {
        HomeActivity.onDialogDismissed(activity)
    }

    override fun cancel() {}
}
