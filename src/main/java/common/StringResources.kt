/*
 * Reads a string resource through the fragment, which must be attached.
 */
package common

import androidx.fragment.app.Fragment

object StringResources {
    fun getString(fragment: Fragment, id: Int): String = fragment.getString(id)
}
