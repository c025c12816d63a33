/*
 * Builds the dialog's content in code and shows it at once. It cannot be cancelled by back or an
 * outside tap, so the caller keeps the returned Dialog to dismiss it.
 */
package common

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog

/** A blocking progress dialog: a spinner beside a message; the listener hears when it closes. */
object ProgressHelper {

    fun interface ProgressBarDismissListener {
        fun onProgressBarDismissed()
    }

    fun show(activity: Activity, message: String, listener: ProgressBarDismissListener): Dialog {
        // 16 dp in pixels: at density 2.0 this is 32.
        val padding = (16 * activity.resources.displayMetrics.density).toInt()
        val content = LinearLayout(activity).apply {
            setPadding(padding, padding, padding, padding)
            addView(ProgressBar(activity))
            addView(TextView(activity).apply {
                text = message
                setPadding(padding, 0, 0, 0)
            })
        }
        val dialog = AlertDialog.Builder(activity).setView(content).setCancelable(false).create()
        // Runs however the dialog is dismissed.
        dialog.setOnDismissListener { listener.onProgressBarDismissed() }
        dialog.show()
        return dialog
    }
}
