package o

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object ViewUtils {
    // A view hierarchy going away gives up its focus and the keyboard it had opened.
    @JvmStatic
    fun clearViewHierarchy(view: View, context: Context) {
        view.clearFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
