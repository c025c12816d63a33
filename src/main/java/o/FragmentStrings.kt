/*
 * Looks up a string resource by id through the given fragment.
 */
package o

import androidx.fragment.app.Fragment

object FragmentStrings {

    @JvmStatic
    fun getString(fragment: Fragment, resId: Int): String = fragment.getString(resId)
}
