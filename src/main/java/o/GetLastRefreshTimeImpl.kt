/*
 * Builds a custom exit dialog and closes the app's task. createExitDialog inflates a layout,
 * passes it to a builder from initializeViewTreeOwners.read, builds the dialog, then fills in its
 * texts and sets the visibility of three buttons; exitApp finishes the activities and then
 * dismisses the dialog.
 */
package o

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView

object GetLastRefreshTimeImpl {

    @JvmStatic
    fun createExitDialog(activity: Activity): initializeViewTreeOwners {
        val builder = initializeViewTreeOwners.read(activity)
        // Inflated with a null parent, so the view is attached to nothing until the builder uses
        // it as content.
        val view = activity.layoutInflater.inflate(2131558509, null)
        builder.RemoteActionCompatParcelizer._init_lambda3 = view
        builder.RemoteActionCompatParcelizer._init_lambda2 = 0
        builder.RemoteActionCompatParcelizer.addObserverForBackInvoker = false
        // Built before the window is touched and before the cancel listener captures the dialog.
        val dialog = builder.RemoteActionCompatParcelizer()
        val hidden = java.lang.Boolean.FALSE
        // A transparent window background lets only the inflated layout's own background show.
        dialog.getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val title: TextView = view.findViewById(2131362481)
        val message: TextView = view.findViewById(2131363693)
        val positiveButton: View = view.findViewById<TextView>(2131362184)
        val negativeButton: View = view.findViewById<TextView>(2131362081)
        val neutralButton: View = view.findViewById<TextView>(2131361852)
        val cancel: TextView = view.findViewById(2131362142)
        title.text = activity.getString(2131952031)
        message.text = activity.getString(2131952985)
        // All three buttons get the same visibility, computed from the same arguments: hidden
        // (FALSE) and true.
        positiveButton.setVisibility(AddWorkOrderUseCaseImplinvoke1.RemoteActionCompatParcelizer(hidden, true))
        negativeButton.setVisibility(AddWorkOrderUseCaseImplinvoke1.RemoteActionCompatParcelizer(hidden, true))
        neutralButton.setVisibility(AddWorkOrderUseCaseImplinvoke1.RemoteActionCompatParcelizer(hidden, true))
        cancel.text = activity.getString(2131952589)
        // The listener receives both the activity and the dialog.
        cancel.setOnClickListener(UpdatePmTaskUseCaseImpl(activity, dialog))
        return dialog
    }

    /** Closes all activities of the task and dismisses the dialog. */
    @JvmStatic
    fun exitApp(activity: Activity, dialog: initializeViewTreeOwners) {
        activity.finishAffinity()
        dialog.dismiss()
    }
}
