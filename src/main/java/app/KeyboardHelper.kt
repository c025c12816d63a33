/*
 * Shows the soft keyboard for a view after a short delay on the main thread, and reports whether
 * the input method is currently accepting text.
 */
package app

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardHelper {
    fun showKeyboard(context: Context, view: View?) {
        // The request runs on the main looper 300 ms later rather than at once, so the context and
        // view stay captured until then.
        Handler(Looper.getMainLooper())
            .postDelayed(
                {
                    val inputManager =
                        context.getSystemService(Context.INPUT_METHOD_SERVICE)
                            as InputMethodManager
                    // SHOW_IMPLICIT marks the request as not coming from an explicit user action.
                    inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
                },
                300
            )
    }

    fun isKeyboardAccepting(context: Context): Boolean {
        val inputManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE)
                as InputMethodManager
        return inputManager.isAcceptingText
    }
}
