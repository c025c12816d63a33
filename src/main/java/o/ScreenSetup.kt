package o

import android.app.Activity
import android.view.WindowManager

/**
 * Window setup for the form screens: the window resizes above the keyboard so the fields stay
 * visible.
 */
object ScreenSetup {

    @JvmStatic
    fun applyTo(activity: Activity) {
        activity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
    }
}
