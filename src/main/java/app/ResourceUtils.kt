package app

import androidx.fragment.app.Fragment

/** Resource look-ups through a fragment's context. */
object ResourceUtils {
    fun getString(fragment: Fragment, resId: Int): String = fragment.getString(resId)
}
